/*
 * Shows the list of pages; each button starts the wait screen that stands in front of its page,
 * not the page itself, so every page is reached through a wait screen.
 */
package com.lorlanex.trainsomoysuchi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The list of pages. Each button opens the wait screen in front of its page.
 */
public class Ctg extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctg);
    }

    /**
     * Takes the tapped view and picks the wait screen by its id. Any id other than page3 to page8
     * falls to the default case and opens Ctg_to_Page9. Ctg is not finished, so it stays on the
     * back stack under the wait screen and its page.
     */
    public void openPage(View view) {
        Class<?> next;
        switch (view.getId()) {
            case R.id.page3: next = Ctg_to_Page3.class; break;
            case R.id.page4: next = Ctg_to_Page4.class; break;
            case R.id.page5: next = Ctg_to_Page5.class; break;
            case R.id.page6: next = Ctg_to_Page6.class; break;
            case R.id.page7: next = Ctg_to_Page7.class; break;
            case R.id.page8: next = Ctg_to_Page8.class; break;
            default: next = Ctg_to_Page9.class; break;
        }
        startActivity(new Intent(Ctg.this, next));
    }
}
