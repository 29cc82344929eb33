package com.evralix.test;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: Robolectric is the host that loads the app. It opens the launcher activity and prints
// its class name and each visible text. Run it with: mvn -q test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch
{
  @Test
  public void start() throws Exception
  {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.evralix.test");
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
    System.out.println(activity.getClass().getName());
    print(activity.findViewById(android.R.id.content));
  }

  private static void print(View view)
  {
    if (view.getVisibility() != View.VISIBLE)
    {
      return;
    }
    if (view instanceof TextView && ((TextView)view).length() > 0)
    {
      System.out.println(((TextView)view).getText());
    }
    if (view instanceof ViewGroup)
    {
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
      {
        print(((ViewGroup)view).getChildAt(i));
      }
    }
  }
}
