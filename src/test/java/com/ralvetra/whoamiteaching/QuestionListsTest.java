/*
 * Runs one check per list screen: the adapter holds 29 rows, row 5 begins with "5.", and clicking
 * it starts the paired answer screen with "5" under "questionno". Each parameter row pairs a list
 * with the answer screen it should open.
 */
package com.ralvetra.whoamiteaching;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

/** Both question lists: the heading and 28 questions, and a tapped row opens its answer. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuestionListsTest {
	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] {
				{TamilQuestion.class, ShowAnswer.class},
				{EnglishQuestion.class, ShowEnglishAnswer.class}});
	}

	private final Class<? extends Activity> list;
	private final Class<? extends Activity> answer;

	public QuestionListsTest(Class<? extends Activity> list, Class<? extends Activity> answer) {
		this.list = list;
		this.answer = answer;
	}

	@Test
	public void tappedRowOpensItsAnswer() {
		Activity activity = Robolectric.setupActivity(list);
		ListView rows = (ListView) activity.findViewById(R.id.listView1);
		// 29 rows are a heading at index 0 plus questions 1..28, the same range that
		// AnswerScreensTest steps through.
		assertEquals(29, rows.getAdapter().getCount());
		assertEquals("5.", rows.getAdapter().getItem(5).toString().substring(0, 2));
		// The click goes through the listener set in onCreate, so the path from tap to started
		// intent is covered in full.
		shadowOf(rows).performItemClick(5);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(answer.getName(), started.getComponent().getClassName());
		assertEquals("5", started.getStringExtra("questionno"));
	}
}
