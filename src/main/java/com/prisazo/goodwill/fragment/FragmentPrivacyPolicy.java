/*
 * Displays a fixed privacy-policy text in the shared fragment_list layout, with no state, input or
 * network use.
 */
package com.prisazo.goodwill.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.goodwill.R;

/**
 * Each call to onCreateView builds a fresh view and sets the same text again, so nothing needs
 * saving across recreation.
 */
public class FragmentPrivacyPolicy extends Fragment {
    /**
     * Holds the text view only long enough to set its text; no other member reads it.
     */
    TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_list must contain a TextView with id text; otherwise the next lookup returns
        // null and setText throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        text = (TextView) view.findViewById(R.id.text);
        // The whole policy is one concatenated string with paragraphs split by "\n". Headings such
        // as Information Collection and Use, Cookies, Online Forms and Security are plain lines,
        // not styled text. Doubled "\n" pieces add the blank lines before Online Forms and at the
        // end. Changing the wording means editing these literals directly, since no string
        // resource is involved.
        text.setText(                "We at Maple Grove Academyvalue your privacy and understand how important it is for you. To that effect, we have the following privacy policy in place with regard to the collection, use and dissemination of personal information submitted to this website. This document will help you understand the terms and conditions under which personal information is provided to this website. Please note that this policy is effective only within Maple Grove Academydomain, and does not apply to websites that may be accessible from external links suggested at various pages of this website. Please note that due to the very nature of internet technology and evolving threats, this policy may be updated from time to time. All such updates will be posted in the privacy policy page. By using this website, you indicate your acceptance of the terms and policies mentioned here.\n" +
                "Information Collection and Use\n" +
                "While you can use parts of this website without providing any personal information, certain sections will only be accessible after you have registered with the website by providing specific data. These sections include, but are not limited to Donations, Registration for academic courses, Books, Journals and Alumni Profiles. The information collected by Maple Grove Academywill be used strictly for the purpose stated at the time of collection. Such information will not be sold, traded, rented or in any way transferred to a third party, including direct marketing companies and similar organizations for commercial purposes. However, Maple Grove Academymay reveal the collected information to its selected employees, agents, consultants and others who the Maple Grove Academybelieves should know. The Institute may also divulge the information to law enforcement authorities, courts and such others if need arises.\n" +
                "System Information Including IP Addresses\n" +
                "Information that is not personal in nature, i.e., IP addresses, web browsers and operating system details, browsing habits, demo-graphical and geographic data and other similar information may be logged and used to analyse and extrapolate information about general user behaviour within the Maple Grove Academywebsite. Such extrapolations and statistics may be made public. However, they cannot be tracked to individual users. IP addresses are not linked to anything that can help identify the user. Neither are IP addresses, except in rare occasions, handed out to a third party.\n" +
                "Cookies\n" +
                "This website uses “cookies” to track usage and manage services on the website. Cookies are small bits of data that may be transferred to the user’s hard drive when they log in or access a particular part of the website. These are used for a variety of purposes including authentication and can be blocked by reconfiguring the appropriate settings in user’s web browser. Doing so, however, may restrict access to certain parts of the website. Through their browser options the user can remove the cookies from their hard disk. Information collected through cookies cannot be traced back to the user as it contains no personally identifiable data like name, address or phone number.\n" +
                "\n" +
                "\n" +
                "Online Forms\n" +
                "The Maple Grove Academywebsite uses online forms where you may be asked to provide certain bits of personal information. This is necessary to access certain services in the website (e.g. academic courses, donations, registrations, books and Journals) or to take part in surveys. By filling out and submitting the form you are understood to have consented to Maple Grove Academystoring and using the information for the purposes for which it has been collected.\n" +
                "Security\n" +
                "At ,Maple Grove Academywe take every possible precaution to ensure that your data is safe and secure barring circumstances beyond our control. Unfortunately, we cannot guarantee control over the medium of transmission i.e., internet. Though you have to supply the necessary information at your own risk, Maple Grove Academywill always try to ensure the security and safety of the same. Once we receive the data, we will strive to keep it secure using the latest technology, constant upgrades to our digital security infrastructure and restricted access. \n" +
                "\n");
        // Returned with the text already set, so the full policy appears on first draw without
        // further calls.
        return view;


    }


}
