/*
 * Lets the user choose message recipients by category and then sends the composed message to the
 * server. On create it reads the post from the intent and fetches the category list. The reply
 * fills the static tabItems list and the static hashmapsentCategories map: "All" comes first,
 * followed by one tab per category, and each tab name maps to the list that tab shows. Search,
 * select all and deselect all change that shared map, then call
 * MessageCategoryListAdapter1.refreshTabItem to redraw. On send, getAllSendRecipient turns the
 * selection flags into one recipient string for the post, and a confirmed send posts it and
 * returns to StaffActivity.
 */
package com.prisazo.goodwill.activity;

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

import com.prisazo.goodwill.Adapter.MessageCategoryListAdapter1;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.fragment.ComposeMessageCategoryFragment;
import com.prisazo.goodwill.listener.MessageSendListListener;
import com.prisazo.goodwill.model.ComposeMessageResponse;
import com.prisazo.goodwill.model.Item;
import com.prisazo.goodwill.model.MessageCenter;
import com.prisazo.goodwill.model.MessageCenterCategories;
import com.prisazo.goodwill.model.MessageComposeCategoriesItem;
import com.prisazo.goodwill.model.MessageComposePost;
import com.prisazo.goodwill.model.StudentInfo;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ComposeMessageSelectionActivity extends AppCompatActivity implements MessageSendListListener {

    private ViewPager viewPager;
    /**
     * Maps each tab name to the list that tab shows. "All" maps to one name-only Item per
     * category, in the same order as tabItems from index 1. Being static, it is shared by every
     * instance of this activity and outlives each one.
     */
    public static HashMap<String, ArrayList<Item>> hashmapsentCategories = new HashMap<>();
    public static HashMap<String, ArrayList<MessageComposeCategoriesItem>> hashmapStudentChildCategories = new HashMap<>();
    /**
     * Tab names in page order: "All" at index 0, then each category in response order. Static, and
     * cleared before each fetch.
     */
    private static ArrayList<String> tabItems = new ArrayList<>();
    /**
     * Name of the tab on screen, used as the map key by search, select, deselect and page changes.
     */
    private String selectedTabItem = "";
    private TextView mTvsearchNotFound;
    /**
     * Static so that setTabPosition can reach it. It holds the tabs of the most recently created
     * instance.
     */
    private static TabLayout tabLayout;
    /**
     * Created when YES is pressed, and dismissed on every path of sentComposeMessage.
     */
    private ProgressDialog loading;
    AppBarLayout appBarLayout;
    EditText toolBarEditTextSearch;
    private CardView cardViewEditText;
    /**
     * The post being composed, read from the "person" extra. Its recipient field is filled in on
     * send.
     */
    private MessageComposePost messageComposePost= null;
    Button deselect;
    Button select;
    /**
     * send, select and deselect show on every tab except Student. On Student, send1 replaces them.
     */
    Button send;
    Button send1;
    /**
     * Holds the current tab's unfiltered list, which is put back into the map when the search text
     * drops below three characters or another tab is selected.
     */
    ArrayList<Item>previousitems =null;

    /**
     * Tabs appear only once the category fetch started here answers. Until then the pager has no
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_message_selection);

        // Any error reading the extra is swallowed, leaving messageComposePost null.
        try {
            messageComposePost = (MessageComposePost)getIntent().getSerializableExtra("person");
        }catch (Exception e){
            String error=e.getMessage();
            error=e.getStackTrace().toString();
        }


        toolBarEditTextSearch = findViewById(R.id.editTextSearch);
        appBarLayout = findViewById(R.id.app_bar);
        // Hidden at start because the first tab is always All.
        toolBarEditTextSearch.setVisibility(View.GONE);

        cardViewEditText=(CardView)findViewById(R.id.cardViewEditText);
        cardViewEditText.setVisibility(View.GONE);
        mTvsearchNotFound = (TextView) findViewById(R.id.serachResult);
        send= findViewById(R.id.btnSend);
        send1=  findViewById(R.id.btnSend1);
        select=  findViewById(R.id.btnSelectAll);
        deselect=  findViewById(R.id.btnDesectAll);

        toolBarEditTextSearch.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable editable) {
                // Search starts at three characters. Shorter text puts the saved unfiltered list
                // back, so the tab shows everything again.
                if(editable.toString().length() >= 3) {
                    filter(editable.toString());
                } else if (editable.toString().length() <= 2) {
                    hashmapsentCategories.put(selectedTabItem, previousitems);
                    MessageCategoryListAdapter1.refreshTabItem();
                    viewPager.setVisibility(View.VISIBLE);
                    mTvsearchNotFound.setVisibility(View.GONE);

                }

            }});

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // ViewPager raises a limit below 1 to 1, so neighbouring pages are still kept.
        viewPager.setOffscreenPageLimit(0);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        getMessageCenterCategoryList();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The tab being left gets its unfiltered list back before the new tab's list is
                // captured. Page positions equal tabItems indexes because setupViewPager adds one
                // fragment per tab in that order.
                hashmapsentCategories.put(selectedTabItem, previousitems);
                MessageCategoryListAdapter1.refreshTabItem();
                selectedTabItem = tabItems.get(position);
                // The All and Class tabs have no search box.
                if (selectedTabItem.equalsIgnoreCase("All") || selectedTabItem.equalsIgnoreCase("Class")) {
                    toolBarEditTextSearch.setVisibility(View.GONE);
                    cardViewEditText.setVisibility(View.GONE);
                } else {
                    toolBarEditTextSearch.setVisibility(View.VISIBLE);
                    cardViewEditText.setVisibility(View.VISIBLE);
                }
                // The Student tab uses send1 and hides select all and deselect all.
                if(selectedTabItem.equalsIgnoreCase("Student")){
                    send1.setVisibility(View.VISIBLE);
                    send.setVisibility(View.GONE);
                    select.setVisibility(View.GONE);
                    deselect.setVisibility(View.GONE);
                }else {
                    send1.setVisibility(View.GONE);
                    send.setVisibility(View.VISIBLE);
                    select.setVisibility(View.VISIBLE);
                    deselect.setVisibility(View.VISIBLE);
                }
                // Captures the new tab's full list before any search replaces its map entry.
                previousitems = hashmapsentCategories.get(selectedTabItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }
    /**
     * Returns this activity for callers that need an Activity.
     */
    public Activity getActivity(){
        return this;
    }


    /**
     * Replaces the current tab's map entry with the items whose name contains s, ignoring case, and
     * refreshes the list; on the Student tab, with a copy of each class that has such students,
     * holding only those. The search always runs on the unfiltered list in previousitems, which is
     * the only place it survives.
     */
    private void filter(String s) {
        ArrayList<Item> filterdItems = new ArrayList<Item>();

        // Becomes 1 on the first match. It decides between showing the results and showing the
        // not-found text.
        int flag=0;
        // Example: searching "an" with class A holding Anna and Bob and class B holding Carl
        // yields one new Item named A that holds only Anna. The original class items stay
        // untouched.
        if(selectedTabItem.equalsIgnoreCase("Student")){
            ArrayList<Item> messageCategoryLists = previousitems;
            for(int i=0;i<messageCategoryLists.size();i++){
                ArrayList<StudentInfo> filtersInfo=new ArrayList<>();
                for(int j=0;j<messageCategoryLists.get(i).getStudentDetails().size();j++){
                    if(messageCategoryLists.get(i).getStudentDetails().get(j).getName().toLowerCase().contains(s.toLowerCase())){

                        flag=1;
                        filtersInfo.add(messageCategoryLists.get(i).getStudentDetails().get(j));
                    }
                }
                if (!filtersInfo.isEmpty()) {
                    Item item = new Item();
                    item.setName(messageCategoryLists.get(i).getName());
                    item.setStudentDetails(filtersInfo);
                    filterdItems.add(item);
                }

            }


        }else {
            // Matches are the original Item objects, so selection made while filtered still shows
            // once the full list is restored.
            ArrayList<Item> unfilteredItems = previousitems;
            for (int i = 0; i < unfilteredItems.size(); i++) {
                if (unfilteredItems.get(i).getName().toLowerCase().contains(s.toLowerCase())) {
                    flag=1;
                    filterdItems.add(unfilteredItems.get(i));
                }
            }

        }



        if(flag==1){
            viewPager.setVisibility(View.VISIBLE);
            mTvsearchNotFound.setVisibility(View.GONE);
            hashmapsentCategories.put(selectedTabItem, filterdItems);
            MessageCategoryListAdapter1.refreshTabItem();

        }else{
            // With no match, the map keeps its previous contents; only the visibility of the pager
            // and the message changes.
            mTvsearchNotFound.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
    }


    public void OnBackButtonPressed(View view) {
        finish();
    }

    /**
     * Requests the categories asynchronously. Without a network nothing is requested and no tabs
     * appear.
     */
    private void getMessageCenterCategoryList() {
        try {
            if(NetworkUtil.isNetworkAvailable(this)) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // tabItems is static, so clearing it here drops names left by an earlier instance
                // before new ones are added.
                tabItems.clear();
                Call<MessageCenterCategories> call = apiService.getMessageCategories();
                call.enqueue(new retrofit2.Callback<MessageCenterCategories>() {
                    @Override
                    public void onResponse(Call<MessageCenterCategories> call, Response<MessageCenterCategories> response) {
                        // Any exception in this block, such as a null body, is swallowed and
                        // leaves the screen without tabs.
                        try {
                            List<MessageCenter> messageCategories = response.body().getMessageCenter();

                            // All goes first so that page 0 and index 0 both mean All. Response
                            // category i then sits at tabItems index i+1 and at All's list index
                            // i.
                            tabItems.add("All");
                            ArrayList<Item> arrayListAll = new ArrayList<Item>();
                            for (int i = 0; i < messageCategories.size(); i++) {
                                tabItems.add(messageCategories.get(i).getCategory());
                                hashmapsentCategories.put(messageCategories.get(i).getCategory(), messageCategories.get(i).getItem());

                                Item item = new Item();
                                // These All items are new and carry only a name. Selecting one
                                // does not flag the category's own items, which is why select all
                                // on the All tab walks every category too.
                                item.setName(messageCategories.get(i).getCategory());
                                arrayListAll.add(item);

                            }
                            hashmapsentCategories.put("All", arrayListAll);

                            selectedTabItem = tabItems.get(0);
                            if (selectedTabItem.equalsIgnoreCase("All") || selectedTabItem.equalsIgnoreCase("Class")) {
                                toolBarEditTextSearch.setVisibility(View.GONE);
                                cardViewEditText.setVisibility(View.GONE);
                            } else {
                                toolBarEditTextSearch.setVisibility(View.VISIBLE);
                                cardViewEditText.setVisibility(View.GONE);
                            }
                            // Saves the first tab's full list for search, just as onPageSelected
                            // does for later tabs.
                            previousitems = hashmapsentCategories.get(selectedTabItem);

                            // The pages are built only after every tab's list is in the map,
                            // because setupViewPager reads each one.
                            setupViewPager(viewPager);
                            tabLayout.setupWithViewPager(viewPager);
                        } catch (Exception e) {

                        }


                    }


                    // A failed request shows nothing and leaves the screen without tabs.
                    @Override
                    public void onFailure(Call<MessageCenterCategories> call, Throwable t) {

                    }
                });
            }

        } catch (Exception e) {
            String error = e.getMessage();
        }

    }
    /**
     * Adds one fragment per tab in tabItems order, so page position equals the tabItems index.
     * Each tab's items start unselected.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for(int i=0;i<tabItems.size();i++) {
            adapter.addFrag(ComposeMessageCategoryFragment.newInstance(tabItems.get(i)), tabItems.get(i));
            setModel(false, tabItems.get(i));

        }
        viewPager.setAdapter(adapter);
    }




    /**
     * Part of MessageSendListListener; the count is ignored here.
     */
    @Override
    public void onTotalMessageSendList(String totalcount) {

    }

    /**
     * Builds the recipient string and stores it in the post, then asks for confirmation. Only YES
     * shows the progress dialog and sends.
     */
    public void OnSendButtonPressed(View view) {

        try{
            StringBuilder sentTo=getAllSendRecipient();

            // An empty string means no tab had anything selected.
            if(sentTo==null || sentTo.toString().equals("") || sentTo.equals("0")){

                Toast.makeText(this,"Please do select recipient.",Toast.LENGTH_SHORT).show();

            }else {
                messageComposePost.setMessageTo(sentTo.toString());

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                // Setting Dialog Title
                alertDialog.setTitle("Confirm Send...");
                // Setting Dialog Message
                alertDialog.setMessage("Are you sure you want send?");
                alertDialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                loading = new ProgressDialog(ComposeMessageSelectionActivity.this);
                                loading.setTitle("Sending Messages");
                                loading.setMessage("Please wait...");
                                loading.show();
                                // Not cancelable, so the user waits until a send callback
                                // dismisses it.
                                loading.setCancelable(false);
                                loading.setCanceledOnTouchOutside(false);

                                sentComposeMessage();
                            }
                        });
                // Setting Negative "NO" Button
                alertDialog.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                // Showing Alert Message
                alertDialog.show();
            }

        }catch (Exception e){
            System.out.println("hashmapCategories error....." + e.getMessage());
        }
    }


    /**
     * On the All tab, tabItems from index 1 are the category tabs. Flagging their items too keeps
     * the All entries and each category's own items in step.
     */
    public void OnSelectAllButtonPressed(View view) {
        try{
            setModel(true, selectedTabItem);
            if(selectedTabItem.equalsIgnoreCase("All")){
                for(int i=1;i<tabItems.size();i++) {
                    setModel(true, tabItems.get(i));
                }
            }
            MessageCategoryListAdapter1.refreshTabItem();
        }catch (Exception e){
            System.out.println("hashmapCategories error....." + e.getMessage());
        }
    }

    public void OnDeselectAllButtonPressed(View view) {
        try{
            // As with select all, on the All tab this also clears every item in each category.
            setModel(false, selectedTabItem);
            if(selectedTabItem.equalsIgnoreCase("All")){
                for(int i=1;i<tabItems.size();i++) {
                    setModel(false, tabItems.get(i));
                }
            }
            MessageCategoryListAdapter1.refreshTabItem();
        }catch (Exception e){
            System.out.println("hashmapCategories error....." + e.getMessage());
        }
    }

    /**
     * Sets both the selected and allSelected flags on every item of the tab. A tab name with no
     * map entry throws NullPointerException on the first get.
     */
    private void setModel(boolean isSelect, String tabItem){
        for (int i = 0; i < hashmapsentCategories.get(tabItem).size(); i++) {
            Item item = hashmapsentCategories.get(tabItem).get(i);
            item.setSelected(isSelect);
            item.setAllSelected(isSelect);
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists filled by addFrag, so position i refers to
     * the same entry in both.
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
     * Static so that other classes can switch tabs, acting on the tabs of the latest instance. A
     * position with no tab returns null and throws on select.
     */
    public static void setTabPosition(int position){
        TabLayout.Tab tab =tabLayout.getTabAt(position);
        tab.select();
    }

    /**
     * Builds "Name-ids" per category, joined by ";". Example: Staff items 7 and 9 selected, plus
     * Student chosen on the All tab, gives "Staff-7,9;Student-All". The loop runs from 1 up to the
     * map's size, which counts All plus one entry per category. It returns an empty builder if
     * nothing is selected, and whatever was built so far if an exception is swallowed.
     */
    private StringBuilder getAllSendRecipient(){
        StringBuilder sentTo = new StringBuilder("");
        try {
            String recipients="";
            for (int i=1;i<hashmapsentCategories.size();i++){
                // each category lists only its own recipients
                recipients = "";
                // For students, the ids come from the selected StudentInfo inside each class, not
                // from the class items.
                if(tabItems.get(i).equalsIgnoreCase("student")) {
                    ArrayList<Item> messageCategory = hashmapsentCategories.get(tabItems.get(i));
                    int flag = 0;
                    for (int j = 0; j < messageCategory.size(); j++) {

                        // All's list index i-1 is this category, because All was built in tabItems
                        // order after index 0. The check sits inside the item loop, so an empty
                        // category adds nothing even when it is selected on All.
                        if (hashmapsentCategories.get("All").get(i - 1).getSelected()) {
                            flag = 1;
                            recipients = "All";
                            break;
                        } else {

                            List<StudentInfo> mStudentInfo = messageCategory.get(j).getStudentDetails();
                            for (int k = 0; k < mStudentInfo.size(); k++) {
                                if (mStudentInfo.get(k).getSelected()) {
                                    flag = 1;
                                    recipients += mStudentInfo.get(k).getId() + ",";
                                }
                            }
                        }
                    }
                    // flag records that something was chosen. The first category written gets no
                    // leading ";".
                    if (flag == 1) {
                        if (sentTo == null || sentTo.toString().equals("")) {
                            sentTo.append(tabItems.get(i)).append("-");
                        } else {
                            sentTo.append(";").append(tabItems.get(i)).append("-");
                        }
                        sentTo.append(recipients);

                        // remove,
                        if (sentTo != null && sentTo.length() > 0 && sentTo.charAt(sentTo.length() - 1) == ',') {
                            sentTo.deleteCharAt(sentTo.length() - 1);
                        }

                    }

                }else{
                    ArrayList<Item> messageCategory = hashmapsentCategories.get(tabItems.get(i));
                    int flag = 0;
                    for (int j = 0; j < messageCategory.size(); j++) {

                        // Same All check as for students: a category chosen on All sends "All"
                        // instead of item ids.
                        if (hashmapsentCategories.get("All").get(i - 1).getSelected()) {
                            flag = 1;
                            recipients = "All";
                            break;
                        } else {


                            // For other categories, the ids come from the selected items
                            // themselves.
                            if(messageCategory.get(j).getSelected()){
                                flag = 1;
                                recipients += messageCategory.get(j).getId() + ",";
                            }

                        }
                    }
                    // Appends this category the same way as the student branch, then trims the
                    // trailing comma.
                    if (flag == 1) {
                        if (sentTo == null || sentTo.toString().equals("")) {
                            sentTo.append(tabItems.get(i)).append("-");
                        } else {
                            sentTo.append(";").append(tabItems.get(i)).append("-");
                        }
                        sentTo.append(recipients);

                        // remove,
                        if (sentTo != null && sentTo.length() > 0 && sentTo.charAt(sentTo.length() - 1) == ',') {
                            sentTo.deleteCharAt(sentTo.length() - 1);
                        }
                    }

                }
            }

        }catch (Exception e){
            String error=e.getMessage();
        }

        return sentTo;
    }

    /**
     * Posts messageComposePost asynchronously. A reply, a parse error or a failure each dismiss
     * the progress dialog, open StaffActivity with "Message Center" and finish this screen.
     */
    private void sentComposeMessage() {

        if(NetworkUtil.isNetworkAvailable(this)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

            Call<ComposeMessageResponse> call = apiService.sendComposedMessage(messageComposePost);
            call.enqueue(new retrofit2.Callback<ComposeMessageResponse>() {

                @Override
                public void onResponse(Call<ComposeMessageResponse> call, Response<ComposeMessageResponse> response) {

                    try {
                        loading.dismiss();
                        System.out.println("response....." + response.body().getMessage());
                        // Code "1" shows success and codes "2" and "3" show a server error. Any
                        // other code shows no toast.
                        if (response.body().getMessage().equals("1")) {
                            Toast.makeText(ComposeMessageSelectionActivity.this, "Succuseefully sent ", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getMessage().equals("2")) {
                            Toast.makeText(ComposeMessageSelectionActivity.this, "Server error ", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getMessage().equals("3")) {
                            Toast.makeText(ComposeMessageSelectionActivity.this, "Server error ", Toast.LENGTH_SHORT).show();
                        }
                        // Only this path signals ComposeMessageActivity's finishHandler; the catch
                        // and onFailure paths skip it.
                        ComposeMessageActivity.finishHandler.sendEmptyMessage(0);
                        Intent i = new Intent(ComposeMessageSelectionActivity.this, StaffActivity.class);
                        i.putExtra("categoryname","Message Center");
                        startActivity(i);
                        finish();
                    }catch (Exception e){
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
            // Without a network the dialog closes and the screen stays, with nothing shown to the
            // user.
            loading.dismiss();
        }

    }
    public static void selectedTabItem(String tabItem) {
    }
}
