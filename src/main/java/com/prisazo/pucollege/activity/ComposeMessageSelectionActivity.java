/*
 * Lets a user pick message recipients from server-provided categories shown as tabs, then sends a
 * composed message to them. The activity fetches the category list and builds an "All" tab plus
 * one tab per category. Each tab's items are kept in the static hashmapsentCategories, keyed by
 * tab name, which the select, search and send paths all read and write. Tab changes and the search
 * box swap a tab's map entry between its full list, held in previousitems, and a filtered copy,
 * then call MessageCategoryListAdapter1.refreshTabItem. Sending builds a recipient string from the
 * selection flags and stores it on the MessageComposePost from the intent. After the user
 * confirms, it posts the message and moves on to StaffActivity.
 */
package com.prisazo.pucollege.activity;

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

import com.prisazo.pucollege.Adapter.MessageCategoryListAdapter1;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.fragment.ComposeMessageCategoryFragment;
import com.prisazo.pucollege.listener.MessageSendListListener;
import com.prisazo.pucollege.model.ComposeMessageResponse;
import com.prisazo.pucollege.model.Item;
import com.prisazo.pucollege.model.MessageCenter;
import com.prisazo.pucollege.model.MessageCenterCategories;
import com.prisazo.pucollege.model.MessageComposeCategoriesItem;
import com.prisazo.pucollege.model.MessageComposePost;
import com.prisazo.pucollege.model.StudentInfo;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComposeMessageSelectionActivity extends AppCompatActivity implements MessageSendListListener {
    private ViewPager viewPager;
    /**
     * Static so that the static setTabPosition can reach it; it holds the tab bar of whichever
     * instance last ran onCreate.
     */
    private static TabLayout tabLayout;
    private ProgressDialog loading;
    /**
     * Name of the tab on screen; it is empty until the category response sets it to "All".
     */
    private String selectedTabItem = "";
    /**
     * Tab name mapped to that tab's items; it is public and static, so it outlives the activity
     * and other classes can reach it. The "All" entry holds one placeholder Item per category, in
     * tab order, and its selected flag stands for the whole category.
     */
    public static HashMap<String, ArrayList<Item>> hashmapsentCategories = new HashMap<String, ArrayList<Item>>();
    public static HashMap<String, ArrayList<MessageComposeCategoriesItem>> hashmapStudentChildCategories = new HashMap<String, ArrayList<MessageComposeCategoriesItem>>();
    /**
     * Tab names in pager order; index 0 is always "All", so the "All" list's item k belongs to the
     * tab at index k+1.
     */
    private static ArrayList<String> tabItems = new ArrayList<>();
    /**
     * Message handed in under the "person" extra; its recipient field is filled in just before
     * sending.
     */
    private MessageComposePost messageComposePost = null;
    /**
     * Full, unfiltered list of the current tab; it is put back into the map whenever the search
     * drops below three characters or the tab changes.
     */
    ArrayList<Item> previousitems = null;
    EditText toolBarEditTextSearch;
    AppBarLayout appBarLayout;
    /**
     * send1 shows only on the Student tab, where send and the two select buttons are hidden.
     */
    Button send, send1, select, deselect;
    private CardView cardViewEditText;
    private TextView mTvsearchNotFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_message_selection);
        try {
            messageComposePost = (MessageComposePost) getIntent().getSerializableExtra("person");
        } catch (Exception e) {
            e.getMessage();
            e.getStackTrace();
        }
        // The views are looked up before the category fetch starts, because its callback changes
        // their visibility.
        toolBarEditTextSearch = (EditText) findViewById(R.id.editTextSearch);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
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
                // Three or more characters filter the tab, so "ic" shows the full list and "ics"
                // filters it; anything shorter restores the full list saved in previousitems.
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
        // ViewPager raises limits below 1 to 1, so the neighbouring pages are still kept alive.
        viewPager.setOffscreenPageLimit(0);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The fetch is asynchronous, so the tabs and the adapter appear only once its response
        // arrives, after this listener is attached.
        getMessageCenterCategoryList();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Puts back the full list of the tab being left, in case a search filtered it.
                hashmapsentCategories.put(selectedTabItem, previousitems);
                MessageCategoryListAdapter1.refreshTabItem();
                // Pager position matches the tabItems index because setupViewPager adds one
                // fragment per tab in tabItems order.
                selectedTabItem = tabItems.get(position);
                // Search is offered on every tab except "All" and "Class".
                if (selectedTabItem.equalsIgnoreCase("All") || selectedTabItem.equalsIgnoreCase("Class")) {
                    toolBarEditTextSearch.setVisibility(View.GONE);
                    cardViewEditText.setVisibility(View.GONE);
                } else {
                    toolBarEditTextSearch.setVisibility(View.VISIBLE);
                    cardViewEditText.setVisibility(View.VISIBLE);
                }
                if (selectedTabItem.equalsIgnoreCase("Student")) {
                    send1.setVisibility(View.VISIBLE);
                    send.setVisibility(View.GONE);
                    select.setVisibility(View.GONE);
                    deselect.setVisibility(View.GONE);
                }else{
                    send1.setVisibility(View.GONE);
                    send.setVisibility(View.VISIBLE);
                    select.setVisibility(View.VISIBLE);
                    deselect.setVisibility(View.VISIBLE);
                }
                // Saves the new tab's full list before any search touches it, because filter reads
                // only from previousitems, never from the map.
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

    /**
     * Case-insensitive substring match on item names (on the Student tab, student names) in the
     * tab's full list. On a match the tab's map entry is replaced by the matches. With no match
     * the map is left alone and the pager is hidden behind the not-found text.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<Item> filterdNames = new ArrayList<>();
        boolean mSearch = false;
        // On the Student tab each item is a class whose students are matched; other tabs match the
        // items themselves. For example, "ics" against Physics, Economics and Chemistry keeps
        // Physics and Economics.
        if (selectedTabItem.equalsIgnoreCase("Student")) {
            ArrayList<Item> items = previousitems;
            for (int i = 0; i < items.size(); i++) {
                ArrayList<StudentInfo> filterdName = new ArrayList<>();
                for (int j = 0; j < items.get(i).getStudentDetails().size(); j++) {
                    if (items.get(i).getStudentDetails().get(j).getName().toLowerCase().contains(text.toLowerCase())) {
                        mSearch = true;
                        filterdName.add(items.get(i).getStudentDetails().get(j));
                    }
                }
                // The class is kept with only its matching students.
                if (!filterdName.isEmpty()) {
                    Item item = new Item();
                    item.setName(items.get(i).getName());
                    item.setStudentDetails(filterdName);
                    filterdNames.add(item);
                }
            }
        } else {
            ArrayList<Item> items = previousitems;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getName().toLowerCase().contains(text.toLowerCase())) {
                    mSearch = true;
                    filterdNames.add(items.get(i));
                }
            }
        }
        // With no match the tab's map entry keeps whatever it last held, which may be an earlier
        // filtered list, and only the pager is hidden.
        if (mSearch == true) {
            viewPager.setVisibility(View.VISIBLE);
            mTvsearchNotFound.setVisibility(View.GONE);
            hashmapsentCategories.put(selectedTabItem, filterdNames);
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
     * Requests the categories and builds all tab state from them; with no network nothing is
     * requested and no tabs appear.
     */
    private void getMessageCenterCategoryList() {
        try {
            if (NetworkUtil.isNetworkAvailable(this)) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // Cleared before the request so that a reopened screen does not append to the
                // static tab list; the map, by contrast, is only overwritten key by key.
                tabItems.clear();
                Call<MessageCenterCategories> call = apiService.getMessageCategories();
                call.enqueue(new Callback<MessageCenterCategories>() {
                    @Override
                    public void onResponse(Call<MessageCenterCategories> call, Response<MessageCenterCategories> response) {
                        try {
                            List<MessageCenter> messageCategories = response.body().getMessageCenter();
                            // Added first, so "All" is always tab 0.
                            tabItems.add("All");
                            ArrayList<Item> arrayListAll = new ArrayList<Item>();
                            for (int i = 0; i < messageCategories.size(); i++) {
                                tabItems.add(messageCategories.get(i).getCategory());
                                // Each category becomes a tab and a map entry, and it gains a
                                // placeholder Item named after it in the "All" list at its tab
                                // index minus one.
                                hashmapsentCategories.put(messageCategories.get(i).getCategory(), messageCategories.get(i).getItem());
                                Item item = new Item();
                                item.setName(messageCategories.get(i).getCategory());
                                arrayListAll.add(item);
                            }
                            hashmapsentCategories.put("All", arrayListAll);
                            // This is always "All" because it was added first, so the first branch
                            // runs and the search box starts hidden.
                            selectedTabItem = tabItems.get(0);
                            if (selectedTabItem.equalsIgnoreCase("All") || selectedTabItem.equalsIgnoreCase("Class")) {
                                toolBarEditTextSearch.setVisibility(View.GONE);
                                cardViewEditText.setVisibility(View.GONE);
                            } else {
                                toolBarEditTextSearch.setVisibility(View.VISIBLE);
                                cardViewEditText.setVisibility(View.GONE);
                            }
                            // Set here because the page listener runs only when the page changes,
                            // not for the first page shown.
                            previousitems = hashmapsentCategories.get(selectedTabItem);
                            // The adapter must be set before setupWithViewPager, which reads its
                            // page titles to create the tabs.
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
     * Clears the selection flags of every tab's items, so a new screen starts with nothing picked.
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
    public void onTotalMessageSendList(String total) {
    }

    public static void selectedTabItem(String selectedTabItem) {
    }

    /**
     * Builds the recipient string, stores it on the post and asks for confirmation; the network
     * call starts only when the user taps YES.
     */
    public void OnSendButtonPressed(View v) {
        try {
            final StringBuilder sendTo = getAllSendRecipient();
            // An empty string means nothing was picked, and a toast is shown instead of the
            // dialog.
            if (sendTo != null && !sendTo.toString().equals("")&& !sendTo.equals("0")) {
                messageComposePost.setMessageTo(sendTo.toString());
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Confirm Send...");
                alertDialog.setMessage("Are you sure you want send?");
                alertDialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The progress dialog is created here, before sentComposeMessage
                                // runs, because that method dismisses it on every path.
                                loading = new ProgressDialog(ComposeMessageSelectionActivity.this);
                                loading.setTitle("Sending Messages");
                                loading.setMessage("Please wait...");
                                loading.show();
                                loading.setCancelable(false);
                                loading.setCanceledOnTouchOutside(false);
                                sentComposeMessage();
                            }
                        });
                alertDialog.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                alertDialog.show();
            } else {
                Toast.makeText(this, "Please do select recipient.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            System.out.println("hashmapCategories error....." + e.getMessage());
        }
    }

    /**
     * Marks every item on the current tab; on "All" it also marks every item in each category tab,
     * starting at index 1 to skip "All" itself. The marked "All" items make getAllSendRecipient
     * send "All" for each category.
     */
    public void OnSelectAllButtonPressed(View v) {
        try {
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

    public void OnDeselectAllButtonPressed(View v) {
        try {
            // On the "All" tab this also deselects every item in each real category, as select-all
            // selected them.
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
     * Sets both flags on every item in the tab's current map entry, so on a filtered tab only the
     * matches change. On non-Student tabs those matches are the same objects as in previousitems,
     * so the marks survive the restore.
     */
    private void setModel(boolean isSelect, String tabItem) {
        for (int i = 0; i < hashmapsentCategories.get(tabItem).size(); i++) {
            Item item = hashmapsentCategories.get(tabItem).get(i);
            item.setSelected(isSelect);
            item.setAllSelected(isSelect);
        }
    }

    /**
     * Static so that other classes can switch tabs; because the tabs are linked to the pager,
     * selecting one moves the pager, and the move runs onPageSelected.
     */
    public static void setTabPosition(int tabPosition) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabPosition);
        tab.select();
    }

    /**
     * Walks the categories by tab index from 1 and reads the "All" list at index i-1 for that
     * category's whole-category flag. Each picked category adds "Name-ids" with comma-separated
     * ids, and categories are joined by ";". For example, Staff items 4 and 7 selected and Student
     * marked in "All" give "Staff-4,7;Student-All" when Staff comes first.
     */
    private StringBuilder getAllSendRecipient() {
        StringBuilder sentTo = new StringBuilder("");
        try {
            String recipients = "";
            // The map size counts the "All" key, so when the map holds only "All" and n
            // categories, i runs over tabs 1 to n.
            for (int i = 1; i < hashmapsentCategories.size(); i++) {
                recipients = "";
                // Student items are classes, so the ids of their selected students are collected
                // instead of the class ids.
                if (tabItems.get(i).equalsIgnoreCase("student")) {
                    ArrayList<Item> messageCategory = hashmapsentCategories.get(tabItems.get(i));
                    boolean isSelected = false;
                    for (int j = 0; j < messageCategory.size(); j++) {
                        // The whole-category flag wins and sets the ids to "All"; because the
                        // check sits inside the item loop, it runs only when the category has at
                        // least one item.
                        if (hashmapsentCategories.get("All").get((i - 1)).getSelected()) {
                            isSelected = true;
                            recipients = "All";
                            break;
                        }
                        List<StudentInfo> mStudentInfo = messageCategory.get(j).getStudentDetails();
                        for (int k = 0; k < mStudentInfo.size(); k++) {
                            if (mStudentInfo.get(k).getSelected()) {
                                isSelected = true;
                                recipients = recipients + mStudentInfo.get(k).getId() + ",";
                            }
                        }
                    }
                    if (isSelected == true) {
                        if (sentTo != null && !sentTo.toString().equals("")) {
                            sentTo.append(";" + tabItems.get(i) + "-");
                        } else {
                            sentTo.append(tabItems.get(i) + "-");
                        }
                        sentTo.append(recipients);
                        // Drops the trailing comma left by the id loop; "All" has no trailing
                        // comma.
                        if (sentTo != null && sentTo.length() > 0 && sentTo.charAt(sentTo.length() - 1) == ',') {
                            sentTo.deleteCharAt(sentTo.length() - 1);
                        }
                    }
                } else {
                    ArrayList<Item> messageCategory = hashmapsentCategories.get(tabItems.get(i));
                    boolean isSelected = false;
                    for (int j = 0; j < messageCategory.size(); j++) {
                        if (hashmapsentCategories.get("All").get((i - 1)).getSelected()) {
                            isSelected = true;
                            recipients = "All";
                            break;
                        }
                        if (messageCategory.get(j).getSelected()) {
                            isSelected = true;
                            recipients = recipients + messageCategory.get(j).getId() + ",";
                        }
                    }
                    if (isSelected == true) {
                        if (sentTo != null && !sentTo.toString().equals("")) {
                            sentTo.append(";" + tabItems.get(i) + "-");
                        } else {
                            sentTo.append(tabItems.get(i) + "-");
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
        // An exception stops the walk, and whatever was built up to that point is returned.
        return sentTo;
    }

    /**
     * Keeps fragments and titles in parallel lists indexed by position; setupViewPager adds every
     * page before it calls setAdapter.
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
    /**
     * Posts the message; every reply, an unreadable body or a failed call ends by opening
     * StaffActivity with "Message Center" and finishing. Without a network only the progress
     * dialog is dismissed, and the screen stays open.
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
                        // Reply code "1" means sent, "2" and "3" both show a server error, and any
                        // other code shows no toast.
                        if (response.body().getMessage().equals("1")) {
                            Toast.makeText(ComposeMessageSelectionActivity.this,"Succuseefully sent ",Toast.LENGTH_SHORT).show();
                        } else if (response.body().getMessage().equals("2")) {
                            Toast.makeText(ComposeMessageSelectionActivity.this,"Server error ",Toast.LENGTH_SHORT).show();
                        }else if (response.body().getMessage().equals("3")) {
                            Toast.makeText(ComposeMessageSelectionActivity.this,"Server error ",Toast.LENGTH_SHORT).show();
                        }
                        // Sends an empty message with what 0 to ComposeMessageActivity's static
                        // finishHandler before leaving.
                        ComposeMessageActivity.finishHandler.sendEmptyMessage(0);

                        Intent i = new Intent(ComposeMessageSelectionActivity.this, StaffActivity.class);
                        i.putExtra("categoryname","Message Center");
                        startActivity(i);
                        finish();
                    } catch (Exception e) {
                        loading.dismiss();
                        System.out.println("response Result: " + e.getMessage());
                        Intent i = new Intent(ComposeMessageSelectionActivity.this, StaffActivity.class);
                        i.putExtra("categoryname","Message Center");
                        startActivity(i);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ComposeMessageResponse> call, Throwable t) {
                    loading.dismiss();
                    Intent i = new Intent(ComposeMessageSelectionActivity.this, StaffActivity.class);
                    i.putExtra("categoryname","Message Center");
                    startActivity(i);
                    finish();
                }

            });
        } else {
            loading.dismiss();
        }
    }

}
