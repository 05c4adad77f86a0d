/*
 * Shows the activity_page3 layout and nothing more; the Ctg_to_Page3 wait screen starts it.
 */
package com.lorlanex.trainsomoysuchi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class page3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page3);
    }
}
