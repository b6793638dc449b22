/*
 * Shows one answer text at a time from the my_Array_tamil resource and plays the matching audio
 * asset. The previous and next buttons step through answers 1 to 28 with wraparound, and play,
 * pause and stop all drive the shared MediaPlayer field m. Each handler that changes the answer or
 * leaves the screen releases the current player first, and Play always creates a new one.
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
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class ShowAnswer extends Activity{
    public MediaPlayer m;
    /**
     * Index of the answer on screen; after any previous or next press it lies between 1 and 28,
     * and it also names the audio asset, so 7 plays "7.mp3".
     */
    int qno;
    TextView txt2;String txt = "";ImageButton homebut,prebut,nextbut,playbut,stopbut,pausebut;Context contex;String questionno;String[] answers;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_answer);
		TextView txt1=(TextView) findViewById(R.id.textView1);
		 txt2=(TextView) findViewById(R.id.textView2);
		Typeface font = Typeface.createFromAsset(getAssets(), "TAU_CHON.TTF");
		txt1.setTypeface(font);
		txt2.setTypeface(font);
		// The extra must be present and hold a decimal integer, otherwise onCreate throws here.
		qno=Integer.parseInt(getIntent().getExtras().getCharSequence("questionno").toString());
		// Indexes up to 28 are read below, so this array needs at least 29 entries.
		answers= getResources().getStringArray(R.array.my_Array_tamil);
		txt2.setText(answers[qno]);
		
		homebut=(ImageButton) findViewById(R.id.homebutton);
		playbut=(ImageButton) findViewById(R.id.playbuttton);
		pausebut=(ImageButton) findViewById(R.id.pausebutton);
		stopbut=(ImageButton) findViewById(R.id.stopbutton);
		nextbut=(ImageButton) findViewById(R.id.nextbutton);
		prebut=(ImageButton) findViewById(R.id.prebutton);
		
		
		 homebut.setOnClickListener(new View.OnClickListener() {
			 @Override
	           public void onClick(View v) {
	        	 if(m!=null){m.stop();m.release();m=null;}
	               Intent intent = new Intent(getBaseContext(), TamilQuestion.class);
	               startActivity(intent);
	            }
	        });
		 prebut.setOnClickListener(new View.OnClickListener() {
			 @Override
	           public void onClick(View v) {
	        	 if(m!=null){m.stop();m.release();m=null;}
	        	 playbut.setVisibility(View.VISIBLE);
	        	 // Going back from 1, or from 0, wraps to 28; for example, 5 becomes 4 and 1
	        	 // becomes 28.
	        	 if(qno>1)
	        	 {
	        		qno=qno-1; 
		        	txt2.setText(answers[qno]);
	        	 }
	        	 else{
	        		 txt2.setText(answers[28]);
	        		 qno=28;
	        	 }
	            }
	        });
		 nextbut.setOnClickListener(new View.OnClickListener() {
			 @Override
	           public void onClick(View v) {
	        	 if(m!=null){m.stop();m.release();m=null;}
	        	 playbut.setVisibility(View.VISIBLE);
	        	 // Going forward wraps from 28 to 1, so index 0 is never shown again; for example,
	        	 // 27 becomes 28 and 28 becomes 1.
	        	 if(qno<=27)
	        	 {qno=qno+1; 
		        	txt2.setText(answers[qno]);
	        	 }
	        	 else{
	        		 txt2.setText(answers[1]);
	        		 qno=1;
	        	 }
	            }
	        });
		 playbut.setOnClickListener(new View.OnClickListener() {
			 @Override
	           public void onClick(View v) {
	        	 // Any existing player, including a paused one, is released first, so pressing
	        	 // play always restarts the audio from the beginning.
	        	 if(m!=null){m.stop();m.release();m=null;}
	        		Play(qno+".mp3");
	        		// After a failed open or prepare, Play sets m to null, so the play button
	        		// stays visible.
	        		if(m!=null){
		        	playbut.setVisibility(View.INVISIBLE);
	            	pausebut.setVisibility(View.VISIBLE);
	        		}
	            }
	        });
		 pausebut.setOnClickListener(new View.OnClickListener() {
			 @Override
	           public void onClick(View v) {
	        	 // Pausing keeps the player so that stop can still release it, and the pause
	        	 // button stays visible.
	        	 if(m!=null && m.isPlaying()){m.pause();};
	        	 playbut.setVisibility(View.VISIBLE);
	            }
	        });
		 stopbut.setOnClickListener(new View.OnClickListener() {
			 @Override
	           public void onClick(View v) {
				 if(m!=null){m.stop();m.release();m=null; 
				 pausebut.setVisibility(View.INVISIBLE);
			     playbut.setVisibility(View.VISIBLE);
				 }
	            }
	        });
	}
	public void Play(String fileName){
		m=new MediaPlayer();
		try{
			AssetFileDescriptor descriptor= getAssets().openFd(fileName);
			m.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(), descriptor.getLength());
			descriptor.close();
			m.prepare();
			m.start();
		}
		catch(IllegalArgumentException | IllegalStateException | IOException e){
			// The asset is missing or can't be prepared: drop the player and tell the user.
			e.printStackTrace();
			m.release();m=null;
			Toast.makeText(getApplicationContext(),"Cannot play "+fileName,Toast.LENGTH_LONG).show();
		}catch(Exception ee)
		{
			Toast.makeText(getApplicationContext(),"Position :"+ee.toString(),Toast.LENGTH_LONG).show();	
		}	
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_answer, menu);
		return true;
	}
	 @Override
     public void onDestroy() {
		 // Releasing here frees the player if the activity is destroyed while audio is still
		 // loaded.
		 if(m!=null){m.stop();m.release();m=null;}
		 super.onDestroy();
     }
}
