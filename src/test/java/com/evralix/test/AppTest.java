/*
 * Robolectric tests that drive the question screen, SelectActivity, opened through the package's
 * launch intent, and the result screen, DetailActiviy, opened with an int "id" extra. Each helper
 * builds an activity with setup(), which runs it through create, start and resume before any
 * check. The tests check the title, options, badges and colours, that tapping an option opens the
 * result, back buttons, and the web popup behind the more button. The popup's address comes from
 * BaseActivity.URL, which follows the "url" entry in the online config preferences file.
 */
package com.evralix.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evralix.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
  private static final String TITLE = "Where would you spend a free weekend?";
  private static final String[] OPTIONS = {"On a quiet beach", "In a busy city",
      "On a mountain trail", "By a lake in the forest", "At home with a good book"};
  private static final int[] BADGES = {R.drawable.select_letter, R.drawable.select_letter2,
      R.drawable.select_letter3, R.drawable.select_letter4, R.drawable.select_letter5};

  /**
   * Fails at once if the manifest's launcher entry stops pointing at SelectActivity, so the other
   * tests really cover the app's entry screen.
   */
  private static SelectActivity select()
  {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.evralix.test");
    assertEquals(SelectActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
  }

  /**
   * The id is one-based: tapping the option at index 2 gives id 3, and id 4 shows OPTIONS[3].
   */
  private static DetailActiviy detail(int id)
  {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActiviy.class);
    return Robolectric.buildActivity(DetailActiviy.class, intent.putExtra("id", id)).setup().get();
  }

  private static String text(android.app.Activity activity, int id)
  {
    return ((TextView)activity.findViewById(id)).getText().toString();
  }

  @Test
  public void startShowsTitleAndOptionsInOrderWithBadges()
  {
    SelectActivity activity = select();
    assertEquals(TITLE, text(activity, R.id.tab));
    RadioGroup group = activity.findViewById(R.id.group_question);
    assertEquals(OPTIONS.length, group.getChildCount());
    for (int i = 0; i < OPTIONS.length; i++)
    {
      RadioButton button = (RadioButton)group.getChildAt(i);
      assertEquals(OPTIONS[i], button.getText().toString());
      // Index 0 of getCompoundDrawables() is the left drawable, and the shadow gives back the
      // resource it was made from, so each button's badge must match BADGES in order.
      assertEquals(BADGES[i], shadowOf(button.getCompoundDrawables()[0]).getCreatedFromResId());
      assertEquals(activity.getResources().getColor(R.color.colors1), button.getCurrentTextColor());
    }
  }

  @Test
  public void answerOpensResultForTappedOption()
  {
    SelectActivity activity = select();
    RadioGroup group = activity.findViewById(R.id.group_question);
    // The third button is index 2, yet the extra must be 3, so the id sent is the index plus one.
    group.getChildAt(2).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(DetailActiviy.class.getName(), started.getComponent().getClassName());
    assertEquals(3, started.getIntExtra("id", 0));
  }

  @Test
  public void resultShowsChosenOptionAndKeepsLayoutForUnknownId()
  {
    DetailActiviy activity = detail(4);
    assertEquals(TITLE, text(activity, R.id.tab));
    assertEquals(OPTIONS[3], text(activity, R.id.question_context));
    assertEquals("You are patient and gentle: still water suits you.", text(activity, R.id.detal));
    ImageView tag = activity.findViewById(R.id.tag);
    assertEquals(R.drawable.d, shadowOf(tag.getDrawable()).getCreatedFromResId());

    // Id 6 lies past the five options: the title is still set, but the answer text and description
    // stay empty and the tag has no image, rather than the screen failing.
    activity = detail(6);
    assertEquals(TITLE, text(activity, R.id.tab));
    assertEquals("", text(activity, R.id.question_context));
    assertEquals("", text(activity, R.id.detal));
    assertNull(((ImageView)activity.findViewById(R.id.tag)).getDrawable());
  }

  @Test
  public void backFinishesEachScreen()
  {
    DetailActiviy detail = detail(1);
    detail.findViewById(R.id.back).performClick();
    assertTrue(detail.isFinishing());
    SelectActivity select = select();
    select.findViewById(R.id.back).performClick();
    assertTrue(select.isFinishing());
  }

  /**
   * Opens a result screen for id 2, taps more and returns the most recent popup the application
   * created, which is the one that tap built.
   */
  private static PopupWindow more()
  {
    detail(2).findViewById(R.id.btn_more).performClick();
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }

  private static String loaded(PopupWindow popup)
  {
    WebView web = popup.getContentView().findViewById(R.id.webview);
    return shadowOf(web).getLastLoadedUrl();
  }

  @Test
  public void moreShowsWebPopupThatCancelCloses()
  {
    PopupWindow popup = more();
    assertTrue(popup.isShowing());
    assertEquals(BaseActivity.URL, loaded(popup));
    popup.getContentView().findViewById(R.id.btn_cancel).performClick();
    assertFalse(popup.isShowing());
  }

  @Test
  public void onlineUrlIsUsedUnlessUnsetBlankOrNull()
  {
    // Expected when no "url" entry has been stored in the preferences.
    String fallback = "http://game.app.example/";
    assertEquals(fallback, loaded(more()));
    // A blank string and the literal text "null" must both fall back, the same as a missing entry.
    String[] values = {"http://localhost/quiz", " ", "null"};
    String[] expected = {"http://localhost/quiz", fallback, fallback};
    for (int i = 0; i < values.length; i++)
    {
      // commit() writes at once, so the more() call that follows already reads the new value.
      RuntimeEnvironment.getApplication()
          .getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit()
          .putString("url", values[i]).commit();
      assertEquals(expected[i], loaded(more()));
      // Also checks that the chosen address is kept in the static field that the popup reads.
      assertEquals(expected[i], BaseActivity.URL);
    }
  }
}
