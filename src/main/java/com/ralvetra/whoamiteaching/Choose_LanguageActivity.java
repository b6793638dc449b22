/*
 * Lets the user open either question list or read either introduction text. onCreate loads two
 * typefaces from assets and applies them to the labels and buttons. It then wires four buttons:
 * two start TamilQuestion or EnglishQuestion, and two fetch an intro string resource and pass it
 * with a language tag to showCustomDialog, which shows the text in a dialog with no title.
 */
package com.ralvetra.whoamiteaching;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class Choose_LanguageActivity extends Activity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose__language);
		TextView txt1=(TextView) findViewById(R.id.textView1);
		TextView txt2=(TextView) findViewById(R.id.textView2);
		TextView txt3=(TextView) findViewById(R.id.textView3);
		Button b1=(Button) findViewById(R.id.whoamitamilbut);
		Button b2=(Button) findViewById(R.id.whoamienglishbut);
		Button b3=(Button) findViewById(R.id.itrotambut);
		Button b4=(Button) findViewById(R.id.itroengbut);
		TextView txt4=(TextView) findViewById(R.id.textView4);
		TextView txt5=(TextView) findViewById(R.id.textView5);
		TextView txt6=(TextView) findViewById(R.id.textView6);
		
        // Both typefaces are loaded once here and shared by the six labels and four buttons; font
        // goes to the first three labels and font2 to the last three.
        Typeface font = Typeface.createFromAsset(getAssets(), "TAU_CHON.TTF");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "FutuLt_0.ttf");
        txt1.setTypeface(font);
		txt2.setTypeface(font);
		txt3.setTypeface(font);
 

		txt4.setTypeface(font2);
		txt5.setTypeface(font2);
		txt6.setTypeface(font2);
		
		// The buttons alternate typefaces: b1 and b3 use font2, while b2 and b4 use font.
		b1.setTypeface(font2);
		b2.setTypeface(font);
		b3.setTypeface(font2);
		b4.setTypeface(font);
		
		b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), TamilQuestion.class);
                startActivity(intent);
            }
        });
		b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), EnglishQuestion.class);
                startActivity(intent);
            }
        });
		 b3.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View view) {
	            // The intro text comes from string resources, and the tag "tam" later picks the
	            // typeface in showCustomDialog.
	            String s=getString(R.string.tamil_intro);
	            showCustomDialog(s,"tam");
            }
        });
		 b4.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View view) {
	            String s=getString(R.string.english_intro);
	            showCustomDialog(s,"eng");
            }
       });
	}

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.choose__language, menu);
		return true;
	}

	public void showCustomDialog(String intro,final String ty) {
        // Typefaces are loaded from assets again on every call rather than reused from onCreate.
        Typeface font = Typeface.createFromAsset(getAssets(), "TAU_CHON.TTF");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "FutuLt_0.ttf");
        
        final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_show_intro);
		TextView t1=(TextView)dialog.findViewById(R.id.textView1);
		// The tag must match exactly: "eng" selects font2, "tam" selects font, and any other value
		// leaves the layout's own typeface on the text.
		if(ty.equals("eng")){t1.setTypeface(font2);}
		if(ty.equals("tam")){t1.setTypeface(font);}
		t1.setText(intro);
		Button button =(Button)dialog.findViewById(R.id.backbut);
		// if button is clicked, close the custom dialog
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing closes only the dialog, so the user returns to this screen with its
				// buttons unchanged.
				dialog.dismiss();
				
			}
		});
		dialog.show();
	}
}
