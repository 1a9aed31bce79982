/*
 * Displays a fixed privacy policy in the text view of the same fragment_list layout the disclaimer
 * uses. onCreateView inflates the layout, finds R.id.text and sets one long string on it.
 */
package com.prisazo.pucollege.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.R;

/**
 * A simple fragment showing the privacy policy text.
 */
public class FragmentPrivacyPolicy extends Fragment {
    TextView text;

    // This event is triggered When Parent holder creates the Layout needed
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        text = (TextView) view.findViewById(R.id.text);
        // The policy is one literal built from many concatenated pieces. Several pieces split a
        // word across the +, such as "evolv" and "ing", so edit a piece together with its
        // neighbours to avoid putting spaces inside words. Section headings such as Cookies and
        // Security are plain lines separated by \n with no styling, and the final empty piece adds
        // nothing.
        text.setText("We at Brightwood Academyvalue your privacy and understand how important it is for you. " +
                "To that effect, we have the following privacy policy in place with regard to the collection, " +
                "use and dissemination of personal information submitted to this website. This document will help " +
                "you understand the terms and conditions under which personal information is provided to this " +
                "website. Please note that this policy is effective only within Brightwood Academydomain, and " +
                "does not apply to websites that may be accessible from external links suggested at various " +
                "pages of this website. Please note that due to the very nature of internet technology and evolv" +
                "ing threats, this policy may be updated from time to time. All such updates will be posted i" +
                "n the privacy policy page. By using this website, you indicate your acceptance of the terms and policies mentioned here.\n" +
                "Information Collection and Use\n" +
                "While you can use parts of this website without providing any personal information" +
                ", certain sections will only be accessible after you have registered with the website b" +
                "y providing specific data. These sections include, but are not limited to Donations, Reg" +
                "istration for academic courses, Books, Journals and Alumni Profiles. The informatio" +
                "n collected by Brightwood Academywill be used strictly for the purpose stated at the time of collection. " +
                "Such information will not be sold, traded, rented or in any way transferred to a third party, " +
                "including direct marketing companies and similar organizations for commercial purposes. Ho" +
                "wever, Brightwood Academymay reveal the collected information to its selected employees, agents, c" +
                "onsultants and others who the Brightwood Academybelieves should know. The Institute may al" +
                "so divulge the information to law enforcement authorities, courts and such others if need arises.\n" +
                "System Information Including IP Addresses\n" +
                "Information that is not personal in nature, i.e., IP addresses, web browsers and operating system details, browsing " +
                "habits, demo-graphical and geographic data and other similar information may be logged and used to analyse " +
                "and extrapolate information about general user behaviour within the Brightwood Academy" +
                "website. Such extrapolations and statistics may be made public. However, they can" +
                "not be tracked to individual users. IP addresses are not linked to anything that can help identify the u" +
                "ser. Neither are IP addresses, except in rare occasions, handed out to a third party.\n" +
                "Cookies\n" +
                "This website uses “cookies” to track usage and manage services on the website. Co" +
                "okies are small bits of data that may be transferred to the user’s hard drive when they log in " +
                "or access a particular part of the website. These are used for a variety of purposes including authentication and can be b" +
                "locked by reconfiguring the appropriate settings in user’s web browser. Doing so, however, " +
                "may restrict access to certain parts of the website. Through their browser options the user can remove the cookies " +
                "from their hard disk. Information collected through cookies cannot be traced back to the user as it contains no personally identifiable data lik" +
                "e name, address or phone number.\n" +
                "\n" +
                "\n" +
                "Online Forms\n" +
                "The Brightwood Academywebsite uses online forms where you may be asked to provide certain bit" +
                "s of personal information. This is necessary to access certain services in the website (e.g. academic courses, donat" +
                "ions, registrations, books and Journals) or to take part in surveys. By filling out and submitting the form you are understood to have co" +
                "nsented to Brightwood Academystoring and using the information for the purposes for whi" +
                "ch it has been collected.\n" +
                "Security\n" +
                "At ,Brightwood Academywe take every possible precaution to ensure that your data is safe and secure barring " +
                "circumstances beyond our control. Unfortunately, we cannot guarantee control over the medium of transmission i.e., internet. " +
                "Though you have to supply the necessary information at your own risk, Brightwood Academy" +
                "will always try to ensure the security and safety of the same. Once we receive the data, " +
                "we will strive to keep it secure using the latest technology, constant upgrades to our digital security infrastructure and restricted access. \n" +
                "\n" +
                "");
        // The view is returned with the text already set; no further state, callback or data
        // loading is involved.
        return view;
    }
}
