/*
 * Checks the start screen: the font of each label and button, the settings item in its menu, the
 * list buttons that start the two question lists, and the intro buttons whose dialog closes on
 * back. font and assertHasSettings are static, so AnswerScreensTest and the ShowIntroActivity
 * check reuse them. JUnit makes a new instance for each test method, so each test gets a freshly
 * set-up screen.
 */
package com.ralvetra.whoamiteaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {
	/**
	 * This initializer runs once per test instance, so no test sees clicks or dialogs left by
	 * another.
	 */
	private final Choose_LanguageActivity activity = Robolectric.setupActivity(Choose_LanguageActivity.class);

	/** The asset that a view's font was made from. */
	static String font(TextView view) {
		// Only the name is compared, so two views whose typefaces were built from the same asset
		// match even if they are separate Typeface objects.
		return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
	}

	private String fontOf(int id) {
		return font((TextView) activity.findViewById(id));
	}

	@Test
	public void startScreenSetsBothFontsAndInflatesItsMenu() {
		// These are the same two asset names that AnswerScreensTest expects on the Tamil and
		// English answer screens.
		for (int id : new int[] {R.id.textView1, R.id.textView2, R.id.textView3, R.id.whoamienglishbut, R.id.itroengbut}) {
			assertEquals("TAU_CHON.TTF", fontOf(id));
		}
		for (int id : new int[] {R.id.textView4, R.id.textView5, R.id.textView6, R.id.whoamitamilbut, R.id.itrotambut}) {
			assertEquals("FutuLt_0.ttf", fontOf(id));
		}
		assertHasSettings(activity);
	}

	/** The options menu that the action bar asks for holds the settings item. */
	static void assertHasSettings(Activity screen) {
		Menu menu = new RoboMenu(screen);
		// The return value is checked because onCreateOptionsMenu must return true for the menu to
		// be shown.
		assertTrue(screen.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	@Test
	public void listButtonsStartTheirLists() {
		activity.findViewById(R.id.whoamitamilbut).performClick();
		// Each click is checked right after it happens, since getNextStartedActivity removes the
		// intent it returns; the second check therefore sees only the English start.
		assertEquals(TamilQuestion.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.whoamienglishbut).performClick();
		assertEquals(EnglishQuestion.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void introButtonsShowTheirTextInItsFontUntilBack() {
		assertIntro(R.id.itrotambut, R.string.tamil_intro, "TAU_CHON.TTF");
		assertIntro(R.id.itroengbut, R.string.english_intro, "FutuLt_0.ttf");
	}

	private void assertIntro(int button, int text, String fontName) {
		activity.findViewById(button).performClick();
		// This is the last dialog shown, so the English check reads its own dialog and not the one
		// left from the Tamil check.
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView intro = (TextView) dialog.findViewById(R.id.textView1);
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(text), intro.getText().toString());
		assertEquals(fontName, font(intro));
		dialog.findViewById(R.id.backbut).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void showIntroActivityShowsTheIntroLayout() {
		ShowIntroActivity intro = Robolectric.setupActivity(ShowIntroActivity.class);
		assertEquals(intro.getString(R.string.english_intro), ((TextView) intro.findViewById(R.id.textView1)).getText().toString());
		assertHasSettings(intro);
	}
}
