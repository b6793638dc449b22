package com.ralvetra.whoamiteaching;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Shows the static intro layout, with its menu inflated from R.menu.show_intro.
 */
public class ShowIntroActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_intro);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_intro, menu);
		return true;
	}

}
