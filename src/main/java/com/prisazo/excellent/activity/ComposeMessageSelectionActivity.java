/*
 * Lets the user pick recipients from server-provided categories shown as swipeable tabs, then
 * sends the composed message received in the launching intent. Loading runs asynchronously: the
 * category response fills tabItems and the static hashmapsentCategories map, and only then are the
 * pages built, so the search, select and send handlers assume that load has finished. Search,
 * select-all and deselect-all either replace the list stored under the current tab's name or flag
 * its items, and then call MessageCategoryListAdapter1.refreshTabItem(). Sending flattens every
 * tab's selections into one recipient string, asks for confirmation and posts the message, then
 * opens StaffActivity and finishes once the server call returns or fails.
 */
package com.prisazo.excellent.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.excellent.Adapter.MessageCategoryListAdapter1;
import com.prisazo.excellent.R;
import com.prisazo.excellent.fragment.ComposeMessageCategoryFragment;
import com.prisazo.excellent.listener.MessageSendListListener;
import com.prisazo.excellent.model.ComposeMessageResponse;
import com.prisazo.excellent.model.Item;
import com.prisazo.excellent.model.MessageCenter;
import com.prisazo.excellent.model.MessageCenterCategories;
import com.prisazo.excellent.model.MessageComposeCategoriesItem;
import com.prisazo.excellent.model.MessageComposePost;
import com.prisazo.excellent.model.StudentInfo;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComposeMessageSelectionActivity extends AppCompatActivity implements MessageSendListListener {
    private ViewPager viewPager;
    private static TabLayout tabLayout;
    /**
     * Maps each tab name to the list that tab shows; "All" holds one synthetic Item per category,
     * in the same order as tabItems after index 0. Being public static, it outlives this activity
     * instance and is reachable from other classes. Filtered lists reuse the same Item objects
     * (or, on the Student tab, the same StudentInfo objects), so selections made during a search
     * are still set when the full list is put back.
     */
    public static HashMap<String, ArrayList<Item>> hashmapsentCategories = new HashMap<>();
    public static HashMap<String, ArrayList<MessageComposeCategoriesItem>> hashmapStudentChildCategories = new HashMap<>();
    /**
     * Tab names in page order, with "All" at index 0 and then each category in response order;
     * getAllSendRecipient relies on tab i matching row i - 1 of the "All" list.
     */
    private static ArrayList<String> tabItems = new ArrayList<>();
    /**
     * Name of the page currently shown; it stays empty until the category list has loaded.
     */
    private String selectedTabItem = "";
    private CardView cardViewEditText;
    private ProgressDialog loading;
    Button send, send1, select, deselect;
    EditText toolBarEditTextSearch;
    private TextView mTvsearchNotFound;
    /**
     * Post read from the "person" extra; it stays null if the extra is absent or of another type.
     */
    private MessageComposePost messageComposePost = null;
    /**
     * Unfiltered list of the current tab, captured when the tab becomes current; filter() always
     * searches this snapshot, and short queries put it back into the map.
     */
    ArrayList<Item> previousitems = null;
    AppBarLayout appBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_message_selection);
        // A failed read of the extra is swallowed here, leaving messageComposePost null.
        try {
            Intent intent = getIntent();
            messageComposePost = (MessageComposePost) intent.getSerializableExtra("person");
        } catch (Exception e) {
            e.getMessage();
            e.getStackTrace();
        }

        toolBarEditTextSearch = (EditText) findViewById(R.id.editTextSearch);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        // The search box and its card start hidden; onPageSelected shows them only on tabs other
        // than All and Class.
        toolBarEditTextSearch.setVisibility(View.GONE);
        cardViewEditText = (CardView) findViewById(R.id.cardViewEditText);
        cardViewEditText.setVisibility(View.GONE);
        mTvsearchNotFound = (TextView) findViewById(R.id.serachResult);
        send = (Button) findViewById(R.id.btnSend);
        send1 = (Button) findViewById(R.id.btnSend1);
        select = (Button) findViewById(R.id.btnSelectAll);
        deselect = (Button) findViewById(R.id.btnDesectAll);

        toolBarEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // From three characters on, the snapshot is filtered; below three it is put back,
                // so deleting "ram" down to "ra" shows the full list again and hides the not-found
                // text.
                if (editable.toString().length() >= 3) {
                    filter(editable.toString());
                } else if (editable.toString().length() <= 2) {
                    hashmapsentCategories.put(selectedTabItem, previousitems);
                    MessageCategoryListAdapter1.refreshTabItem();
                    viewPager.setVisibility(View.VISIBLE);
                    mTvsearchNotFound.setVisibility(View.GONE);
                }
            }
        });


        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // ViewPager raises a limit below 1 to its default of 1, so the neighbouring pages are
        // still kept alive.
        viewPager.setOffscreenPageLimit(0);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The pages are created only in the asynchronous response; until it arrives the pager has
        // no adapter.
        getMessageCenterCategoryList();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clearing the search puts the unfiltered list back on the tab being left.
                toolBarEditTextSearch.setText("");
                // This assignment must follow setText(""), because the watcher that restores the
                // list reads selectedTabItem and must still see the old tab name.
                selectedTabItem = tabItems.get(position);

                if (!selectedTabItem.equalsIgnoreCase("All") && !selectedTabItem.equalsIgnoreCase("Class")) {
                    toolBarEditTextSearch.setVisibility(View.VISIBLE);
                    cardViewEditText.setVisibility(View.VISIBLE);
                } else {
                    toolBarEditTextSearch.setVisibility(View.GONE);
                    cardViewEditText.setVisibility(View.GONE);
                }

                // The Student tab uses the separate send1 button and offers no bulk select, while
                // every other tab, All included, shows send, select-all and deselect-all.
                if (selectedTabItem.equalsIgnoreCase("Student")) {
                    send1.setVisibility(View.VISIBLE);
                    send.setVisibility(View.GONE);
                    select.setVisibility(View.GONE);
                    deselect.setVisibility(View.GONE);

                } else {
                    send1.setVisibility(View.GONE);
                    send.setVisibility(View.VISIBLE);
                    select.setVisibility(View.VISIBLE);
                    deselect.setVisibility(View.VISIBLE);
                }
                // Taken after the previous tab's list was restored, so it is the new tab's
                // unfiltered list.
                previousitems = hashmapsentCategories.get(selectedTabItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public Activity getActivity(){
        return this;
    }

    private void filter(String text) {
        // Set to 1 on the first match; it decides between showing the pager with the filtered list
        // and showing the not-found text.
        int found = 0;
        ArrayList<Item> filterdItems = new ArrayList<>();
        // Filters the tab's unfiltered list, so a shorter text finds the wider matches again.
        if (selectedTabItem.equalsIgnoreCase("Student")) {
            ArrayList<Item> items = previousitems;
            // Each class is copied with only its matching students, compared case-insensitively:
            // text "an" keeps a class with "Anil" and "Ravi" as a copy holding only Anil, and a
            // class with no match is dropped.
            for (int i = 0; i < items.size(); i++) {
                ArrayList<StudentInfo> filtersInfo = new ArrayList<>();
                for (int j = 0; j < items.get(i).getStudentDetails().size(); j++) {
                    if (items.get(i).getStudentDetails().get(j).getName().toLowerCase().contains(text.toLowerCase())) {
                        found = 1;
                        filtersInfo.add(items.get(i).getStudentDetails().get(j));
                    }

                }
                // A class with matches is listed with only its matching students.
                if (!filtersInfo.isEmpty()) {
                    Item filteredClass = new Item();
                    filteredClass.setName(items.get(i).getName());
                    filteredClass.setStudentDetails(filtersInfo);
                    filterdItems.add(filteredClass);
                }
            }
        } else {
            // Other tabs match on the item's own name, case-insensitively, and keep the original
            // Item objects.
            ArrayList<Item> items = previousitems;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getName().toLowerCase().contains(text.toLowerCase())) {
                    found = 1;
                    filterdItems.add(items.get(i));
                }

            }
        }
        // With no match the map is left unchanged and the pager is hidden, so none of its rows are
        // shown.
        if (found == 1) {
            viewPager.setVisibility(View.VISIBLE);
            mTvsearchNotFound.setVisibility(View.GONE);
            hashmapsentCategories.put(selectedTabItem, filterdItems);
            MessageCategoryListAdapter1.refreshTabItem();
        } else {
            mTvsearchNotFound.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
    }

    public void OnBackButtonPressed(View v) {
        finish();
    }

    /**
     * Does nothing when offline, on a failed call, or when reading the body throws, which leaves
     * the pager without pages.
     */
    private void getMessageCenterCategoryList() {
        try {
            if (NetworkUtil.isNetworkAvailable(this)) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // tabItems is static, so it is cleared before the response refills it; otherwise a
                // new instance of this screen would append a second set of tabs.
                tabItems.clear();
                Call<MessageCenterCategories> call = apiService.getMessageCategories();
                call.enqueue(new Callback<MessageCenterCategories>() {
                    @Override
                    public void onResponse(Call<MessageCenterCategories> call, Response<MessageCenterCategories> response) {
                        try {
                            List<MessageCenter> messageCategories = response.body().getMessageCenter();
                            // Added first so that "All" becomes page 0.
                            tabItems.add("All");
                            ArrayList<Item> arrayListAll = new ArrayList<>();
                            for (int i = 0; i < messageCategories.size(); i++) {
                                tabItems.add(messageCategories.get(i).getCategory());
                                // Category names are used as map keys, so two categories with the
                                // same name would share one entry.
                                hashmapsentCategories.put(messageCategories.get(i).getCategory(), messageCategories.get(i).getItem());
                                Item item = new Item();
                                item.setName(messageCategories.get(i).getCategory());
                                arrayListAll.add(item);
                            }
                            hashmapsentCategories.put("All", arrayListAll);
                            // Index 0 is "All" at this point, so the else branch below runs and
                            // the search controls stay hidden on first show.
                            selectedTabItem = tabItems.get(0);
                            if (!selectedTabItem.equalsIgnoreCase("All") && !selectedTabItem.equalsIgnoreCase("Class")) {
                                toolBarEditTextSearch.setVisibility(View.VISIBLE);
                                cardViewEditText.setVisibility(View.GONE);
                            } else {
                                toolBarEditTextSearch.setVisibility(View.GONE);
                                cardViewEditText.setVisibility(View.GONE);
                            }
                            // Snapshot for the first page, matching what onPageSelected does on
                            // later tab changes.
                            previousitems = hashmapsentCategories.get(selectedTabItem);
                            setupViewPager(viewPager);
                            tabLayout.setupWithViewPager(viewPager);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageCenterCategories> call, Throwable t) {
                    }
                });

            }

        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Adds one fragment per tab in tabItems order and clears the selection flags of each tab's
     * list, so every tab starts unselected.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < tabItems.size(); i++) {
            adapter.addFrag(ComposeMessageCategoryFragment.newInstance(tabItems.get(i)), tabItems.get(i));
            setModel(false, tabItems.get(i));
        }
        viewPager.setAdapter(adapter);
    }


    @Override
    public void onTotalMessageSendList(String totalMessageSent) {

    }

    public static void selectedTabItem(String selectedItem) {
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFrag appends to both, so position i
     * gives the fragment and the tab title of the same tab.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    public void OnSendButtonPressed(View view) {
        try {
            StringBuilder sentTo = getAllSendRecipient();
            // An empty string means no tab had any selection.
            if (sentTo == null || sentTo.toString().equals("") || sentTo.equals("0")) {
                Toast.makeText(ComposeMessageSelectionActivity.this, "Please do select recipient.", Toast.LENGTH_SHORT).show();
            } else {
                // The recipient string is stored on the post before the confirmation, so answering
                // NO still leaves it set until the next press overwrites it.
                messageComposePost.setMessageTo(sentTo.toString());
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Confirm Send...");
                alertDialog.setMessage("Are you sure you want send?");
                alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog is created here and cannot be cancelled;
                        // sentComposeMessage relies on it and dismisses it in each of its
                        // outcomes.
                        loading = new ProgressDialog(ComposeMessageSelectionActivity.this);
                        loading.setTitle("Sending Messages");
                        loading.setMessage("Please wait...");
                        loading.show();
                        loading.setCancelable(false);
                        loading.setCanceledOnTouchOutside(false);
                        sentComposeMessage();
                    }
                });
                alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                alertDialog.show();
            }
        } catch (Exception e) {
            System.out.println("hashmapCategories error....." + e.getMessage());
        }


    }


    public void OnSelectAllButtonPressed(View view) {
        try {
            // On the All tab this flags the category rows and then every item of each category
            // tab; getAllSendRecipient treats a flagged All row as "All" for that category.
            setModel(true, selectedTabItem);
            if (selectedTabItem.equalsIgnoreCase("All")) {
                for (int i = 1; i < tabItems.size(); i++) {
                    setModel(true, tabItems.get(i));

                }
            }
            MessageCategoryListAdapter1.refreshTabItem();
        } catch (Exception e) {
            System.out.println("hashmapCategories error....." + e.getMessage());
        }
    }

    public void OnDeselectAllButtonPressed(View view) {
        try {
            // On the All tab, deselect-all also clears every item of each category tab, as
            // select-all marked them.
            setModel(false, selectedTabItem);
            if (selectedTabItem.equalsIgnoreCase("All")) {
                for (int i = 1; i < tabItems.size(); i++) {
                    setModel(false, tabItems.get(i));
                }
            }
            MessageCategoryListAdapter1.refreshTabItem();
        } catch (Exception e) {
            System.out.println("hashmapCategories error....." + e.getMessage());
        }
    }

    /**
     * Sets both the selected and the all-selected flag on every item of the list currently stored
     * for the tab; while a search is active that list is the filtered one.
     */
    private void setModel(boolean isSelect, String tabItem) {
        for (int i = 0; i < hashmapsentCategories.get(tabItem).size(); i++) {
            Item item = hashmapsentCategories.get(tabItem).get(i);
            item.setSelected(isSelect);
            item.setAllSelected(isSelect);
        }

    }


    /**
     * Static so other classes can switch tabs; it uses the tabLayout of the most recently created
     * instance, and positions follow tabItems with 0 being All.
     */
    public static void setTabPosition(int tabPosition) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabPosition);
        tab.select();
    }

    // Builds "Category-id1,id2;Category-All;..." from the selections of each tab
    private StringBuilder getAllSendRecipient() {
        // Tab i is paired with All row i - 1: a flagged All row yields "All" for that category,
        // otherwise the selected ids are joined with commas. For example, Staff items 4 and 7
        // selected and the Student row flagged on the All tab give "Staff-4,7;Student-All".
        // Categories with nothing selected are left out, and an exception ends the walk and
        // returns what was built so far.
        StringBuilder sentTo = new StringBuilder("");
        try {
            // The map holds one entry per category plus "All", so its size equals tabItems.size()
            // when the category names are distinct.
            for (int i = 1; i < hashmapsentCategories.size(); i++) {
                String recipients = "";
                if (tabItems.get(i).equalsIgnoreCase("student")) {
                    ArrayList<Item> messageCategory = hashmapsentCategories.get(tabItems.get(i));
                    int flag = 0;
                    for (int j = 0; j < messageCategory.size(); j++) {
                        // The All row is checked inside the item loop, so a category with an empty
                        // list never yields "All".
                        if (hashmapsentCategories.get("All").get(i - 1).getSelected()) {
                            flag = 1;
                            recipients = "All";
                            break;
                        } else {
                            // Student selections are read per StudentInfo across all classes, so
                            // ids from several classes end up in one comma list.
                            List<StudentInfo> mStudentInfo = messageCategory.get(j).getStudentDetails();
                            for (int k = 0; k < mStudentInfo.size(); k++) {
                                if (mStudentInfo.get(k).getSelected()) {
                                    flag = 1;
                                    recipients += mStudentInfo.get(k).getId() + ",";
                                }
                            }
                        }

                    }
                    if (flag == 1) {
                        // The first category written gets no leading semicolon.
                        if (sentTo == null || sentTo.toString().equals("")) {
                            sentTo.append(tabItems.get(i)).append("-");
                        } else {
                            sentTo.append(";").append(tabItems.get(i)).append("-");
                        }
                        sentTo.append(recipients);

                        // Drops the single trailing comma left by the id loop; "All" has none to
                        // drop.
                        if (sentTo != null && sentTo.length() > 0 && sentTo.charAt(sentTo.length() - 1) == ',') {
                            sentTo.deleteCharAt(sentTo.length() - 1);
                        }
                    }
                } else {
                    ArrayList<Item> messageCategory = hashmapsentCategories.get(tabItems.get(i));
                    int flag = 0;
                    for (int j = 0; j < messageCategory.size(); j++) {
                        if (hashmapsentCategories.get("All").get(i - 1).getSelected()) {
                            flag = 1;
                            recipients = "All";
                            break;
                        } else if (messageCategory.get(j).getSelected()) {
                            flag = 1;
                            recipients += messageCategory.get(j).getId() + ",";
                        }
                    }
                    if (flag == 1) {
                        if (sentTo == null || sentTo.toString().equals("")) {
                            sentTo.append(tabItems.get(i)).append("-");
                        } else {
                            sentTo.append(";").append(tabItems.get(i)).append("-");
                        }
                        sentTo.append(recipients);
                        if (sentTo != null && sentTo.length() > 0 && sentTo.charAt(sentTo.length() - 1) == ',') {
                            sentTo.deleteCharAt(sentTo.length() - 1);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return sentTo;
    }

    /**
     * Any returned response, even one whose body cannot be read, and a network failure all dismiss
     * the dialog, open StaffActivity on the Message Center category and finish; with no connection
     * the dialog is only dismissed and the screen stays.
     */
    private void sentComposeMessage() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<ComposeMessageResponse> call = apiService.sendComposedMessage(messageComposePost);
            call.enqueue(new Callback<ComposeMessageResponse>() {
                @Override
                public void onResponse(Call<ComposeMessageResponse> call, Response<ComposeMessageResponse> response) {
                    try {
                        loading.dismiss();
                        System.out.println("response....." + response.body().getMessage());
                        // Message "1" shows success and "2" or "3" a server error; any other value
                        // shows no toast but still navigates away.
                        if (response.body().getMessage().equals("1")) {
                            Toast.makeText(ComposeMessageSelectionActivity.this, "Succuseefully sent ", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getMessage().equals("2")) {
                            Toast.makeText(ComposeMessageSelectionActivity.this, "Server error ", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getMessage().equals("3")) {
                            Toast.makeText(ComposeMessageSelectionActivity.this, "Server error ", Toast.LENGTH_SHORT).show();
                        }
                        // Signals ComposeMessageActivity through its static finishHandler with
                        // message 0 before leaving; the exception and failure paths below skip
                        // this signal.
                        ComposeMessageActivity.finishHandler.sendEmptyMessage(0);
                        Intent i = new Intent(ComposeMessageSelectionActivity.this, StaffActivity.class);
                        i.putExtra("categoryname", "Message Center");
                        startActivity(i);
                        finish();

                    } catch (Exception e) {
                        loading.dismiss();
                        System.out.println("response Result: " + e.getMessage());
                        Intent i = new Intent(ComposeMessageSelectionActivity.this, StaffActivity.class);
                        i.putExtra("categoryname", "Message Center");
                        startActivity(i);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ComposeMessageResponse> call, Throwable t) {
                    loading.dismiss();
                    Intent i = new Intent(ComposeMessageSelectionActivity.this, StaffActivity.class);
                    i.putExtra("categoryname", "Message Center");
                    startActivity(i);
                    finish();

                }
            });

        } else {
            loading.dismiss();
        }
    }
}
