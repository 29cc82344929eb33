/*
 * Base screen for the app's activities: onCreate refreshes the analytics online config and stores
 * its "url" parameter in the shared static URL. It then runs loadView, initView, process and
 * setAllClick in that order, so subclasses set the layout before binding views and bind views
 * before filling them or wiring listeners. Resume and pause are reported to the analytics agent.
 */
package com.evralix.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends FragmentActivity
{

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // 读取友盟云配置
    MobclickAgent.updateOnlineConfig(this);
    // 配置云请求的URL路径
    URL = MobclickAgent.getConfigParams(this, "url");    
    // A missing, blank or literal "null" parameter falls back to the built-in default, so onCreate
    // never leaves URL null or blank.
    if(URL==null||URL.trim().length()==0||"null".equals(URL)){
      URL = "http://game.app.example/";
    }
    // 加载布局
    loadView();
    // 初始化view
    initView();
    // 处理数据
    process();
    // 设置监听点击事件
    setAllClick();

  }

  @Override
  public void onResume()
  {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  @Override
  public void onPause()
  {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  // 配置url路径
  public static String URL = "http://game.app.example/";
  //加载布局
  protected abstract void loadView();
  //初始化控件
  protected abstract void initView();
  //设置点击事件
  protected abstract void setAllClick();
  //设置自定义方法
  protected abstract void process();

}
