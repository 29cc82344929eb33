// Stand-in for the Umeng analytics SDK, which no registry serves: only what BaseActivity calls.
// There is no analytics server; the online parameters are read from the SharedPreferences file
// "umeng_online_config", so that they can be set on this machine.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent
{
  public static void updateOnlineConfig(Context context)
  {
  }

  public static String getConfigParams(Context context, String key)
  {
    return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE)
        .getString(key, null);
  }

  public static void onResume(Context context)
  {
  }

  public static void onPause(Context context)
  {
  }
}
