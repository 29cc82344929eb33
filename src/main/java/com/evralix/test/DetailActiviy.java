/*
 * Shows one question's detail, chosen by the integer "id" extra. process loads the detail, title
 * and question properties files, puts the shared title in the tab and, for ids 1 to 5, shows the
 * matching detailN and questionN texts and a tag image. Views are bound in initView, which the
 * base class runs after loadView and before process, so the fields are set when process and
 * setAllClick use them. The more button opens a popup anchored at the bottom of the screen, and
 * back finishes the activity.
 */
package com.evralix.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralix.base.BaseActivity;
import com.evralix.utils.GetPro;
import com.evralix.view.SelectPicPopupWindow;

import java.util.Properties;

//显示结果界面
public class DetailActiviy extends BaseActivity
{
  protected void setAllClick()
  {
    mBtn_mor.setOnClickListener(new OnClickListener()
    {

      public void onClick(View v)
      {
        // A new popup is built on every click, replacing the previous reference held in
        // menuWindow.
        menuWindow = new SelectPicPopupWindow(DetailActiviy.this, null);
        // 显示窗口
        menuWindow.showAtLocation(findViewById(R.id.main), Gravity.BOTTOM
            | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
      }
    });
    mBack.setOnClickListener(new OnClickListener()
    {

      public void onClick(View v)
      {
        DetailActiviy.this.finish();
        
      }
    });
    
  }

  protected void process()
  {
    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();
   // Bundle.getInt yields 0 when the key is absent, which falls through to the default branch
   // below.
   int id = bundle.getInt("id");
   mDetailProperties = GetPro.loadConfig(getApplicationContext(), "detail.properties");
   mTitleProperties = GetPro.loadConfig(getApplicationContext(), "title.properties");   
   mQuestionProperties = GetPro.loadConfig(getApplicationContext(), "question.properties");
   mTab.setText(mTitleProperties.getProperty("questiontitles"));
    // The id selects the matching keys and image: id 3 shows detail3, question3 and drawable c. It
    // equals the radio button id set in SelectActivity.
    switch (id)
    {
      case 1:
        mDetail.setText(mDetailProperties.getProperty("detail1"));
        mQuestion_context.setText(mQuestionProperties.getProperty("question1"));
        mTag.setImageResource(R.drawable.a);
        break;
      case 2:
        mDetail.setText(mDetailProperties.getProperty("detail2"));
        mQuestion_context.setText(mQuestionProperties.getProperty("question2"));
        mTag.setImageResource(R.drawable.b);
        break;
      case 3:
        mDetail.setText(mDetailProperties.getProperty("detail3"));
        mQuestion_context.setText(mQuestionProperties.getProperty("question3"));
        mTag.setImageResource(R.drawable.c);
        break;
      case 4:
        mDetail.setText(mDetailProperties.getProperty("detail4"));
        mQuestion_context.setText(mQuestionProperties.getProperty("question4"));
        mTag.setImageResource(R.drawable.d);
        break;
      case 5:
        mDetail.setText(mDetailProperties.getProperty("detail5"));
        mQuestion_context.setText(mQuestionProperties.getProperty("question5"));
        mTag.setImageResource(R.drawable.e);
        break;
      // Any other id leaves the detail, question and tag views as the layout defines them; only
      // the tab text is set.
      default:
        break;
    }

  }

  private SelectPicPopupWindow menuWindow;

  protected void initView()
  {
    mDetail = findViewById(R.id.detal);
    mBtn_mor = findViewById(R.id.btn_more);
    mTab = findViewById(R.id.tab);
    mQuestion_context = findViewById(R.id.question_context);
    mTag = findViewById(R.id.tag);
    mBack = findViewById(R.id.back);

  }

  protected void loadView()
  {
    setContentView(R.layout.activity_detail);
  }

  private Properties mDetailProperties;
  private Properties mTitleProperties;
  private Properties mQuestionProperties;
  private TextView mDetail;
  private View mBack;
  private TextView mTab;
  private TextView mQuestion_context;
  private ImageView mTag;
  private View mBtn_mor;

}
