/*
 * Runs the same four checks on both answer screens. Each parameter row gives the screen, the list
 * it returns to, the answer array, the audio suffix and the expected font. open starts a screen
 * with the "questionno" extra as a list would send it. The helpers read the shown text, button
 * visibility and the field m by reflection. The media-player shadow keeps static state, so it is
 * reset after every test.
 */
package com.ralvetra.whoamiteaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** Both answer screens: the Tamil one (ShowAnswer) and the English one. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AnswerScreensTest {
	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		// The audio suffix follows the question number, so question 7 plays "7.mp3" on the Tamil
		// screen and "7E.mp3" on the English one.
		return Arrays.asList(new Object[][] {
				{ShowAnswer.class, TamilQuestion.class, R.array.my_Array_tamil, ".mp3", "TAU_CHON.TTF"},
				{ShowEnglishAnswer.class, EnglishQuestion.class, R.array.my_Array_english, "E.mp3", "FutuLt_0.ttf"}});
	}

	private final Class<? extends Activity> screen;
	private final Class<? extends Activity> list;
	private final int answers;
	private final String audio;
	private final String font;
	private Activity activity;

	public AnswerScreensTest(Class<? extends Activity> screen, Class<? extends Activity> list, int answers, String audio, String font) {
		this.screen = screen;
		this.list = list;
		this.answers = answers;
		this.audio = audio;
		this.font = font;
	}

	@After
	public void resetPlayers() {
		// The media-info provider is held statically, so a provider set in one test would
		// otherwise carry into the next.
		ShadowMediaPlayer.resetStaticState();
	}

	private void open(String questionno) {
		// setup() runs create, start and resume, so the views are ready for clicks when this
		// returns.
		activity = Robolectric.buildActivity(screen, new Intent().putExtra("questionno", questionno)).setup().get();
	}

	private void press(int button) {
		activity.findViewById(button).performClick();
	}

	private String shown() {
		return ((TextView) activity.findViewById(R.id.textView2)).getText().toString();
	}

	private String answer(int n) {
		return activity.getResources().getStringArray(answers)[n];
	}

	private int visibility(int button) {
		return activity.findViewById(button).getVisibility();
	}

	/** The player field m, which both screens declare. */
	private MediaPlayer player() throws ReflectiveOperationException {
		// getField finds only public fields, so both screens must keep m public for this lookup to
		// work.
		return (MediaPlayer) screen.getField("m").get(activity);
	}

	@Test
	public void showsAnswerNInItsFont() {
		open("5");
		assertEquals(answer(5), shown());
		assertEquals(font, ChooseLanguageActivityTest.font((TextView) activity.findViewById(R.id.textView2)));
	}

	@Test
	public void nextAndPreviousStepAndWrapBetween28And1() {
		// Traces 27 to 28, wraps to 1, then goes back to 28 and 27, which pins the stepped range
		// to 1..28 in both directions.
		open("27");
		press(R.id.nextbutton);
		assertEquals(answer(28), shown());
		press(R.id.nextbutton);
		assertEquals(answer(1), shown());
		press(R.id.prebutton);
		assertEquals(answer(28), shown());
		press(R.id.prebutton);
		assertEquals(answer(27), shown());
	}

	@Test
	public void playPauseAndStopDriveTheAnswersAudio() throws Exception {
		open("7");
		// Stop is pressed before any play, so m is still null; stop must handle that, leaving no
		// player and a hidden pause button.
		press(R.id.stopbutton);
		assertNull(player());
		assertEquals(View.INVISIBLE, visibility(R.id.pausebutton));

		// Names each descriptor by its offset in the package, so the data source tells the asset.
		DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
		// Gives every source a 1000 ms duration and no preparation delay, so the shadow player can
		// be prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		press(R.id.playbuttton);
		MediaPlayer m = player();
		assertEquals(State.STARTED, shadowOf(m).getState());
		// Because the transform names each descriptor by its start offset, a matching offset for
		// "7.mp3" or "7E.mp3" shows which asset was opened.
		assertEquals(DataSource.toDataSource(String.valueOf(offsetOf("7" + audio))), shadowOf(m).getDataSource());
		assertEquals(View.INVISIBLE, visibility(R.id.playbuttton));
		assertEquals(View.VISIBLE, visibility(R.id.pausebutton));

		press(R.id.pausebutton);
		assertEquals(State.PAUSED, shadowOf(m).getState());
		assertEquals(View.VISIBLE, visibility(R.id.playbuttton));

		press(R.id.stopbutton);
		// END is the shadow's state after release(), so stop must release the player before it
		// clears m.
		assertEquals(State.END, shadowOf(m).getState());
		assertNull(player());
		assertEquals(View.INVISIBLE, visibility(R.id.pausebutton));
	}

	private long offsetOf(String asset) throws IOException {
		try (AssetFileDescriptor descriptor = activity.getAssets().openFd(asset)) {
			return descriptor.getStartOffset();
		}
	}

	@Test
	public void homeReleasesThePlayerAndOpensTheList() throws Exception {
		open("3");
		// No descriptor transform is set here, because only the player's final state and the next
		// started activity are checked.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		press(R.id.playbuttton);
		MediaPlayer m = player();
		press(R.id.homebutton);
		assertEquals(State.END, shadowOf(m).getState());
		// The shadow records the intents that are started, so this reads the one the home button
		// sent.
		assertEquals(list.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
