package com.tools.box.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the toolbox screens.
 */
public class BaseActivity extends AppCompatActivity {
}
