package com.evralix.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GetPro
{
  // Loads a properties file from the assets; empty when it can't be read.
  public static Properties loadConfig(Context context, String file)
  {
    Properties properties = new Properties();
    try
    {
      InputStream in = context.getAssets().open(file);
      properties.load(in);
      in.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    return properties;
  }
}
