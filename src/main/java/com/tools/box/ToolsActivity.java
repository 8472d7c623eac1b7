/*
 * Shows a titled screen that lists tool names as buttons in a two-column grid, built from a
 * comma-separated string passed in the launching Intent. onCreate reads the title and the name
 * list from Intent extras, turns each name into a one-entry map under the key "name", and hands
 * the list to ToolsAdapter. The adapter binds each map's name to a button and, on a click, passes
 * that name to a series of ToolHelper calls. Its Filter narrows the shown list by case-insensitive
 * substring match, keeping the full list in items and the visible subset in filteredItems.
 */
package com.tools.box;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

import app.tools.multitools.util.ToolHelper;
import app.ui.dialog.TipDialog;

public class ToolsActivity extends AppCompatActivity {
    public ViewGroup rootLayout;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Reused as the loop variable in onCreate; each pass replaces it with a fresh map, so every
     * entry in items is a distinct map.
     */
    public HashMap<String, Object> currentItem = new HashMap();
    /**
     * Backing list for the adapter; each entry maps "name" to one tool name from the Intent extra.
     */
    public final ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ButtonViewHolder> implements Filterable {
        public ArrayList<HashMap<String, Object>> items;
        /**
         * Subset currently shown. It starts as the same list object as items and is replaced by
         * the filter, and getItemCount and onBindViewHolder read only this list.
         */
        public ArrayList<HashMap<String, Object>> filteredItems;
        public LayoutInflater inflater;
        public Context context;

        
        public ToolsAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
            this.context = context;
            this.items = items;
            this.filteredItems = items;
            this.inflater = LayoutInflater.from(context);
        }

        
        @Override
        public int getItemCount() {
            return filteredItems.size();
        }

        
        public class ButtonViewHolder extends RecyclerView.ViewHolder {
            public MaterialButton button;

            public ButtonViewHolder(View view) {
                super(view);
                button = view.findViewById(R.id.button1);
            }
        }

        
        @Override
        public void onBindViewHolder(final ButtonViewHolder buttonViewHolder, final int position) {
            buttonViewHolder.button.setText((CharSequence) this.filteredItems.get(position).get("name"));
            // The lambda reads filteredItems at tap time using the position captured at bind; a
            // refresh after filtering rebinds, which replaces the listener.
            buttonViewHolder.button.setOnClickListener(view -> {
                // Each helper receives the same name, converted with String.valueOf, and on a
                // single tap the calls run in this order.
                ToolHelper.open(ToolsActivity.this, String.valueOf(filteredItems.get(position).get("name")));
                ToolHelper.share(ToolsActivity.this, String.valueOf(filteredItems.get(position).get("name")));
                ToolHelper.copy(ToolsActivity.this, String.valueOf(filteredItems.get(position).get("name")));
                ToolHelper.save(ToolsActivity.this, String.valueOf(filteredItems.get(position).get("name")));
                ToolHelper.delete(ToolsActivity.this, String.valueOf(filteredItems.get(position).get("name")));
                
                ToolHelper.rename(ToolsActivity.this, String.valueOf(filteredItems.get(position).get("name")));
                
                ToolHelper.remove(ToolsActivity.this, String.valueOf(filteredItems.get(position).get("name")));
                ToolHelper.refresh(ToolsActivity.this,String.valueOf(filteredItems.get(position).get("name")));
                ToolHelper.reset(ToolsActivity.this,String.valueOf(filteredItems.get(position).get("name")));
            });
        }

        
        @Override
        public ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the RecyclerView supplies the item's layout params.
            return new ButtonViewHolder(View.inflate(this.context, R.layout.item_button, null));
        }

        
        @Override
        public Filter getFilter() {
            return new Filter() { 
                
                @Override
                public void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
                    filteredItems = (ArrayList<HashMap<String, Object>>) filterResults.values;
                    notifyDataSetChanged();
                }

                
                @Override
                public Filter.FilterResults performFiltering(CharSequence constraint) {
                    // Lowercased once so that matching ignores case, and an empty query restores
                    // the full list. Example: "Co" becomes "co", which keeps a name such as "Copy"
                    // and drops "Paste".
                    String query = constraint.toString().toLowerCase();
                    if (query.isEmpty()) {
                        filteredItems = items;
                    } else {
                        ArrayList<HashMap<String, Object>> filteredList = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            // String.valueOf turns a missing name into the text "null" instead of
                            // throwing on the comparison.
                            if (String.valueOf(items.get(i).get("name")).toLowerCase().contains(query)) {
                                filteredList.add(items.get(i));
                            }
                        }
                        filteredItems = filteredList;
                    }
                    Filter.FilterResults filterResults = new Filter.FilterResults();
                    // The same list is assigned above and returned here, so publishResults sets
                    // filteredItems to it again before refreshing.
                    filterResults.values = filteredItems;
                    return filterResults;
                }
            };
        }
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        ButterKnife.bind(this);
        rootLayout=findViewById(R.id.root);
        toolbar=findViewById(R.id.toolbar);
        recyclerView=findViewById(R.id.rv);
        
        TipDialog.with(this).setStatusBarDark(true).setStatusBarColor(R.color.appbarColor).setNavigationBarColor(R.color.backgroundColor).setNavigationBarDark(true).init();
        toolbar.setTitle(getIntent().getStringExtra("标题"));
        
        ToolsActivity.this.setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so this
        // order matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener((view -> onBackPressed()));
        // A large cache size keeps bound item views instead of recycling them.
        recyclerView.setItemViewCacheSize(9999);
        
        // Names arrive as one comma-separated extra; for example, "A,B,C" yields three items, and
        // a value without commas yields one.
        String[] names = getIntent().getStringExtra("功能").split(",");
        for(String name : names){
            /*
             获取功能列表后拆分成字符串数组，然后循环载入列表数据
            */
            currentItem = new HashMap<>();
            currentItem.put("name",name);
            items.add(currentItem);
        }
        
        // Animates the root's layout change when the list is attached below.
        TransitionManager.beginDelayedTransition(rootLayout, new AutoTransition());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ToolsAdapter adapter=new ToolsAdapter(this,items);
        recyclerView.setAdapter(adapter);
        // The adapter was built with the full list already filled, so this refresh redraws the
        // same content.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
