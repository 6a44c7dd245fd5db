/*
 * Declares an activity whose onCreate only calls the platform's onCreate, setting no layout or
 * views.
 */
package cn.quamenix.yalpuz.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {

    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
