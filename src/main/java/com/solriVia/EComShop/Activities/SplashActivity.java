/*
 * Forwards straight to LoginActivity, copying the "action_moshop" extra when the launching intent
 * has one, then finishes so the splash screen never stays on the back stack.
 */
package com.solriVia.EComShop.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null && intent.getStringExtra("action_moshop") != null) {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class)
                    .putExtra("action_moshop", intent.getStringExtra("action_moshop")));
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        }
        finish();
    }
}
