/*
 * Shows a fixed list of English question titles and opens the matching answer screen when a row is
 * tapped. onCreate copies the string array into an ArrayList that backs an ArrayAdapter, which
 * draws each row with the simplerow layout. The item click listener hands the row position to
 * showpage, which sends it as a string extra to ShowEnglishAnswer.
 */
package com.ralvetra.whoamiteaching;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

public class EnglishQuestion extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_question);
        
        ListView listView = (ListView) findViewById(R.id.listView1);
       
        // Row position equals array index: index 0 is the untitled heading row and each numbered
        // question sits at its own number, so "3. What is the nature of Awareness?" is position 3,
        // and the 29 entries fill positions 0 to 28.
        String[] values =new String[] { "Who Am I?","1. Who am I?","2. If I am none of these, then who am I?","3. What is the nature of Awareness?","4. When will the realization of the Self be gained?","5. Will there not be realization of the Self even while the world is there (taken as real)?","6. Why?","7. When will the world which is the object seen be removed?","8. What is the nature of the mind?","9. What is the path of inquiry for understanding the nature of the mind?","10. How will the mind become quiescent?","11. What is the means for constantly holding on to the thought Who am I?","12. Are there no other means for making the mind quiescent?","13. The residual impressions (thoughts) of objects appear unending like the waves of an ocean. When will all of them get destroyed?","14. Is it possible for the residual impressions of objects that come from beginningless time, as it were, to be resolved, and for one to remain as the pure Self?","15. How long should inquiry be practised?","16. What is the nature of the Self?","17. Is not everything the work of God?","18. Of the devotees, who is the greatest?","19. What is non-attachment?","20. Is it not possible for God and the Guru to effect the liberation of a soul?","21. Is it necessary for one who longs for liberation to inquire into the nature of categories (tattvas)?","22. Is there no difference between waking and dream?","23. Is it any use reading books for those who long for liberation?","24. What is happiness?","25. What is wisdom-insight (jnana drishti)?","26. What is the relation between desirelessness and wisdom?","27. What is the difference between inquiry and meditation?","28. What is liberation?" };
       try{
        final ArrayList<String> QuestionList = new ArrayList<String>();
        Typeface font  = Typeface.createFromAsset(getAssets(), "FutuLt_0.ttf");
        
        // The elements are copied into a growable ArrayList, so the adapter does not hold the
        // fixed-size list that Arrays.asList returns.
        QuestionList.addAll( Arrays.asList(values) );
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simplerow, R.id.rowTextView, QuestionList);
        listView.setAdapter(adapter);
        
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	  @Override
        	      public void onItemClick(AdapterView<?> parent, final View view,int position, long id)
        	      {
        		    // The position is passed on unchanged, including 0 when the heading row is
        		    // tapped.
        		    showpage(position);
        	      }
        	});
       }
        catch(Exception e){
        	// Any exception during list setup is shown to the user as a long toast with its text,
        	// and the activity keeps running.
        	Toast.makeText(getApplicationContext(),e.toString(),Toast.LENGTH_LONG).show();
        }
    }
    public void showpage(int pos){    
      
      
        Bundle b=new Bundle();
        // The position travels as a decimal string under the key "questionno"; for example,
        // tapping position 5 stores "5", so a receiver has to parse it back, as ShowAnswer does
        // with the same key.
        b.putString("questionno", String.valueOf(pos));
         Intent intent = new Intent(getBaseContext(), ShowEnglishAnswer.class);
         intent.putExtras(b);
         startActivity(intent);
  }

   
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.english_question, menu);
        return true;
    }
}
