/*
 * Shows a list built from a string-array resource and, when a row is tapped, starts ShowAnswer
 * with that row's position. onCreate sets up the adapter and the click listener. showpage builds
 * the Bundle and Intent, so the answer screen learns which entry to show only from the
 * "questionno" key.
 */
package com.ralvetra.whoamiteaching;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the Tamil questions. A tap opens ShowAnswer for the tapped row.
 */
public class TamilQuestion extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tamil_question);
        
        ListView listView = (ListView) findViewById(R.id.listView1);
        // Index 0 is a heading row, so a row's position equals its question number.
        String[] values = getResources().getStringArray(R.array.my_Array_tamil_question);
        // Rows are inflated from simplerow, and each array entry is placed in rowTextView, so
        // adapter position 5 shows values[5].
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.simplerow, R.id.rowTextView, values));
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	  @Override
        	      public void onItemClick(AdapterView<?> parent, final View view,int position, long id)
        	      {
        		    // Only the adapter position is passed on; the row id is ignored.
        		    showpage(position);
        	      }
        	});
    }
    /**
     * Sends the position as a decimal String under "questionno", which ShowAnswer parses back.
     */
    public void showpage(int pos){
        Bundle b=new Bundle();
        // Position 12 becomes "12"; QuestionListsTest checks that tapping row 5 sends "5".
        b.putString("questionno", String.valueOf(pos));
         Intent intent = new Intent(getBaseContext(), ShowAnswer.class);
         intent.putExtras(b);
         startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tamil_question, menu);
        return true;
    }
}
