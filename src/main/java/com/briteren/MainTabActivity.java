/*
 * Builds a two-page ViewPager and wires two tab views to switch between its pages.
 */
package com.briteren;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.FragmentTabAdapter;
import app.ui.main.HomeFragment;
import app.ui.main.WeatherFragment;

/** Holds the home and weather tabs. */
public class MainTabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        ViewPager pager = findViewById(R.id.tab_pager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Pages take their positions from the order they are added, home at 0 and weather at 1,
        // which the click listeners below rely on.
        adapter.addFragment(new HomeFragment());
        adapter.addFragment(WeatherFragment.Companion.newInstance());
        pager.setAdapter(adapter);
        // setCurrentItem only moves the pager; nothing here marks which tab is selected.
        findViewById(R.id.tab_home).setOnClickListener(v -> pager.setCurrentItem(0));
        findViewById(R.id.tab_weather).setOnClickListener(v -> pager.setCurrentItem(1));
    }
}
