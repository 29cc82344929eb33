/*
 * Builds a popup that fills the width and wraps its content height, with a web view that loads
 * whatever BaseActivity.URL holds when the popup is built and a cancel button that dismisses it;
 * showing it is left to the caller.
 */
package com.evralix.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.evralix.base.BaseActivity;
import com.evralix.test.R;

// Bottom popup: a web view showing BaseActivity.URL and a Cancel button.
public class SelectPicPopupWindow extends PopupWindow
{
  public SelectPicPopupWindow(Activity context, OnClickListener itemsOnClick)
  {
    super(context);
    // Inflated with a null parent, so the layout root's own size params are not applied; the width
    // and height set at the end size the popup instead.
    View view = LayoutInflater.from(context).inflate(R.layout.pupupwindow_layout, null);
    ((WebView)view.findViewById(R.id.webview)).loadUrl(BaseActivity.URL);
    view.findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener()
    {

      public void onClick(View v)
      {
        dismiss();
      }
    });
    // Without a content view the popup has nothing to show, so this must be set before any caller
    // shows it.
    setContentView(view);
    setWidth(LayoutParams.MATCH_PARENT);
    setHeight(LayoutParams.WRAP_CONTENT);
  }
}
