/*
 * Shows one English answer text, picked by a question index passed in the launching intent, and
 * lets the user step backward and forward through the answers with wraparound. It also plays a
 * matching audio asset. The field m holds the one MediaPlayer. The home, previous, next, play and
 * stop handlers each stop and release any existing player first, and onDestroy does the same. Play
 * creates m and sets it back to null on a caught failure, so the play handler checks m afterward
 * before swapping the play and pause buttons.
 */
package com.ralvetra.whoamiteaching;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class ShowEnglishAnswer extends Activity
{
	Context contex;
	ImageButton pausebut, playbut, homebut, stopbut, nextbut, prebut;
	/**
	 * Null whenever no player is held, which is why every handler tests it before calling stop or
	 * release.
	 */
	public MediaPlayer m;
	TextView txt2;
	String txt = "";
	int qno;
	String questionno;
	String answers[];

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_english_answer);
		TextView txt1 = (TextView) findViewById(R.id.textView1);
		txt2 = (TextView) findViewById(R.id.textView2);
		Typeface font = Typeface.createFromAsset(getAssets(), "FutuLt_0.ttf");
		txt1.setTypeface(font);
		txt2.setTypeface(font);
		// The extra is read as a CharSequence and parsed as an int, then used directly as the
		// index into answers.
		qno = Integer.parseInt(getIntent().getExtras()
				.getCharSequence("questionno").toString());
		answers = getResources().getStringArray(R.array.my_Array_english);
		txt2.setText(answers[qno]);
		homebut = (ImageButton) findViewById(R.id.homebutton);
		playbut = (ImageButton) findViewById(R.id.playbuttton);
		pausebut = (ImageButton) findViewById(R.id.pausebutton);
		stopbut = (ImageButton) findViewById(R.id.stopbutton);
		nextbut = (ImageButton) findViewById(R.id.nextbutton);
		prebut = (ImageButton) findViewById(R.id.prebutton);
		homebut.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (m != null)
				{
					m.stop();
					m.release();
					m = null;

				}
				Intent intent = new Intent(getBaseContext(),
						EnglishQuestion.class);
				startActivity(intent);
			}
		});
		prebut.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (m != null)
				{
					m.stop();
					m.release();
					m = null;
				}

				playbut.setVisibility(ImageButton.VISIBLE);
				// Navigation cycles through indices 1 to 28 and never reaches 0: from 5 it goes to
				// 4, and from 1 it wraps to 28.
				if (qno > 1)
				{
					qno = qno - 1;
					txt2.setText(answers[qno]);
				}
				else
				{
					// wrap around to the last answer
					txt2.setText(answers[28]);
					qno = 28;
				}
			}
		});
		nextbut.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (m != null)
				{
					m.stop();
					m.release();
					m = null;
				}
				playbut.setVisibility(ImageButton.VISIBLE);
				// From 27 this moves to 28, and from 28 it wraps back to 1.
				if (qno <= 27)
				{
					qno = qno + 1;
					txt2.setText(answers[qno]);
				}
				else
				{
					// wrap around to the first answer
					txt2.setText(answers[1]);
					qno = 1;
				}

			}
		});
		playbut.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (m != null)
				{
					m.stop();
					m.release();
					m = null;
				}

				// The asset name comes from the current index, so qno 3 plays "3E.mp3".
				Play(qno + "E.mp3");
				// Play leaves m null if the asset could not be opened or prepared, so the buttons
				// change only when playback actually began.
				if (m != null)
				{
					playbut.setVisibility(ImageButton.INVISIBLE);
					pausebut.setVisibility(ImageButton.VISIBLE);
				}
			}
		});
		pausebut.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				// Pausing keeps the player. A later play press still releases it and restarts the
				// file from the beginning.
				if (m != null && m.isPlaying())
				{
					m.pause();
				}
				playbut.setVisibility(ImageButton.VISIBLE);
			}
		});
		stopbut.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

				if (m != null)
				{
					m.stop();
					m.release();
					m = null;
					pausebut.setVisibility(ImageButton.INVISIBLE);
					playbut.setVisibility(ImageButton.VISIBLE);
				}
			}
		});
	}

	public void Play(String fileName)
	{
		m = new MediaPlayer();
		try
		{
			// The descriptor gives the file's offset and length inside the packaged assets. It is
			// closed once the data source has been set.
			AssetFileDescriptor descriptor = getAssets().openFd(fileName);
			m.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			descriptor.close();

			m.prepare();
			m.start();
		} catch (IllegalArgumentException | IllegalStateException | IOException e)
		{
			// The asset is missing or can't be prepared: drop the player and tell the user.
			e.printStackTrace();
			m.release();
			m = null;
			Toast.makeText(getApplicationContext(), "Cannot play " + fileName,
					Toast.LENGTH_LONG).show();
		} catch (Exception ee)
		{
			Toast.makeText(getApplicationContext(),
					"Position :" + ee.toString(), Toast.LENGTH_LONG).show();

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_english_answer, menu);
		return true;
	}

	@Override
	public void onDestroy()
	{
		// Releases the player so audio stops when the activity is destroyed.
		if (m != null)
		{
			m.stop();
			m.release();
			m = null;
		}
		super.onDestroy();
	}
}
