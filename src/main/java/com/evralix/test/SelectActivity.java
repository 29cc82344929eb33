/*
 * Builds the question list. process reads question.properties and adds one radio button per key to
 * the group, taking each button's id and label from its 1-based index. setAllClick makes a click
 * on a checked button open DetailActiviy with that id. The base class calls initView before
 * process and setAllClick, so the group, tab and back fields are bound first.
 */
package com.evralix.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.evralix.base.BaseActivity;
import com.evralix.utils.GetPro;

import java.util.Enumeration;
import java.util.Properties;

//问题选择界面
@SuppressLint("ResourceAsColor")
public class SelectActivity extends BaseActivity
{

  @Override
  protected void setAllClick()
  {
    // The click listener is attached only when a button becomes checked. It captures checkedId,
    // which is the index given by setId, and passes it on as the "id" extra.
    mGroup.setOnCheckedChangeListener(new OnCheckedChangeListener()
    {

      @Override
      public void onCheckedChanged(RadioGroup group, final int checkedId)
      {
        RadioButton radioButton = group.findViewById(checkedId);
        radioButton.setOnClickListener(new OnClickListener()
        {

          public void onClick(View v)
          {
            Intent intent = new Intent(SelectActivity.this,
                DetailActiviy.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", checkedId);
            intent.putExtras(bundle);
            startActivity(intent);
          }
        });
      }
    });
    
    mBack.setOnClickListener(new OnClickListener()
    {

      public void onClick(View v)
      {
        SelectActivity.this.finish();
      }
    });
    
  }

  @Override
  protected void process()
  {
    mQuestionProperties = GetPro.loadConfig(getApplicationContext(), "question.properties");
    mTitleProperties = GetPro.loadConfig(getApplicationContext(), "title.properties");
    mTab.setText(mTitleProperties.getProperty("questiontitles"));
    // Entries are counted, not read. The loop runs once per key and looks up questionN by the
    // counter, so five keys give question1 to question5, and a key missing from that sequence
    // yields a null label.
    Enumeration<?> en = mQuestionProperties.propertyNames();
    int i = 1;

    while (en.hasMoreElements())
    {
      en.nextElement();
      String value = mQuestionProperties.getProperty("question" + i);
      RadioButton tempButton = new RadioButton(this);

      // 设置编号背景
      tempButton.setBackgroundResource(R.drawable.shape);
      // Only indexes 1 to 5 get a letter badge; a sixth question gets none.
      switch (i)
      {
        case 1:
          tempButton.setCompoundDrawablesWithIntrinsicBounds(
              R.drawable.select_letter, 0, 0, 0);
          break;
        case 2:
          tempButton.setCompoundDrawablesWithIntrinsicBounds(
              R.drawable.select_letter2, 0, 0, 0);
          break;
        case 3:
          tempButton.setCompoundDrawablesWithIntrinsicBounds(
              R.drawable.select_letter3, 0, 0, 0);
          break;
        case 4:
          tempButton.setCompoundDrawablesWithIntrinsicBounds(
              R.drawable.select_letter4, 0, 0, 0);
          break;
        case 5:
          tempButton.setCompoundDrawablesWithIntrinsicBounds(
              R.drawable.select_letter5, 0, 0, 0);
          break;
        default:
          break;
      }
      tempButton.setTextColor(getResources().getColor(R.color.colors1));
      tempButton.setButtonDrawable(android.R.color.transparent);
      tempButton.setPadding(40, 0, 0, 0);
      tempButton.setText(value);
      // Ids start at 1 and match the cases in DetailActiviy.process.
      tempButton.setId(i);
      // Each row fills the group's width and is 110 pixels tall.
      mGroup.addView(tempButton, LayoutParams.MATCH_PARENT, 110);
      i++;
    }
  }

  @Override
  protected void initView()
  {
    mGroup = findViewById(R.id.group_question);
    mTab = findViewById(R.id.tab);
    mBack = findViewById(R.id.back);
 
    
  }

  @Override
  protected void loadView()
  {
    setContentView(R.layout.activity_select);
  }

  private Properties mQuestionProperties;
  private RadioGroup mGroup;
  private TextView mTab;
  private Properties mTitleProperties;
  private View mBack;

}
