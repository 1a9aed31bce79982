/*
 * Shows a RecyclerView with one profile header row followed by one row per entry of titles, each
 * looked up in dashboard_items by its title string. getItemViewType marks position 0 as type 1,
 * which onCreateViewHolder inflates with the profile holder; every later position is type 2 and
 * gets the item holder. When binding an item row, the adapter position is shifted back by one to
 * index titles. The header is filled from saved preferences, showing student or staff details by
 * the stored login type, with either a downloaded photo or initials drawn from the name. resetData
 * swaps the map and list and redraws every row.
 */
package com.prisazo.pucollege.Adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.Dashboard_item;
import com.prisazo.pucollege.utils.PrefUtils;
import com.prisazo.pucollege.utils.StringUtil;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class DashboardAdapter extends RecyclerView.Adapter
{
	/**
	 * Rows keyed by title: each string in titles must be a key here, or the lookup in
	 * onBindViewHolder returns null and that row's bind ends in the catch block.
	 */
	private HashMap<String,Dashboard_item> dashboard_items;
	ArrayList<String> titles = new ArrayList<String>();
	private Context mContext;
	int[] icon = null; 
	int[] counter = null; 
	
	/**
	 * The order of titles sets the order of the item rows under the header.
	 */
	public DashboardAdapter(Context mContext, HashMap<String,Dashboard_item> dashboard_items, ArrayList<String> titles)
	{
		this.dashboard_items = dashboard_items;
		this.mContext = mContext;
		this.titles = titles;
	}
	public DashboardAdapter(Context mContext, ArrayList<String> titles, int[] icon, int[] counter)
	{
		this.titles = titles;
		this.mContext = mContext;
		this.icon = icon;
		this.counter = counter;
	}

	@Override
	public int getItemViewType(int position)
	{
		// the first row is the profile header
		return 	position == 0 ? 1: 2;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder holder;
		if (viewType == 1)
		{
			View v = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.layout_item_dashboard_profile, parent, false);
			holder = new ViewHolderDashBoardItemProfile(v);
			
		}
		else 
		{
            View v = LayoutInflater.from(parent.getContext())
                  .inflate(R.layout.layout_item_dashboard, parent, false);
            holder = new ViewHolderDashBoardItem(v);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holderDashBoardItem, int position)
	{
		try
		{  
			if (holderDashBoardItem instanceof ViewHolderDashBoardItem)
			{
				// skip the profile header row
				position--;
				ViewHolderDashBoardItem holder = (ViewHolderDashBoardItem) holderDashBoardItem;
				// The count badge shows only for a non-null, non-zero count; a count of 3 shows
				// "3" on the badge background, while null or 0 hides the view with GONE so it
				// takes no space in the row.
				if (dashboard_items.get(titles.get(position)).getDashboardCount() != null && dashboard_items.get(titles.get(position)).getDashboardCount() != 0)
				{
					holder.dashBoardItemCount.setVisibility(View.VISIBLE);
					holder.dashBoardItemCount.setText(dashboard_items.get(titles.get(position)).getDashboardCount().toString());
					
					// View.setBackground exists only from API 16 (JELLY_BEAN), so older devices go
					// through setBackgroundDrawable.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
						holder.dashBoardItemCount.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.background_dashboardcount));
					} else {
						holder.dashBoardItemCount.setBackground(ContextCompat.getDrawable(mContext,R.drawable.background_dashboardcount));
					}
					
				}
				else
				{
					holder.dashBoardItemCount.setVisibility(View.GONE);
				}
				holder.dashBoardItemTitle.setText(dashboard_items.get(titles.get(position)).getDashboardTitle());
				// getDashboardIcon holds a drawable resource id, which Picasso loads through its
				// int overload.
				Picasso.with(mContext).load(dashboard_items.get(titles.get(position)).getDashboardIcon().intValue()).into(holder.dashBoardIcon);
			}
			else if (holderDashBoardItem instanceof ViewHolderDashBoardItemProfile)
			{
				ViewHolderDashBoardItemProfile holder = (ViewHolderDashBoardItemProfile) holderDashBoardItem;
				// With no saved login type the default "student" applies, so the student layout is
				// shown.
				if (PrefUtils.getString("logintype", "student").equals("student"))
				{
					holder.classlayout.setVisibility(View.INVISIBLE);
					holder.tv_studentdivision_layout.setText("UID");
					// "../" segments are removed from the stored photo path before it is appended
					// to the upload URL; an empty path means no photo, so the initials text view
					// is shown instead of the image.
					String imagePath = PrefUtils.getString("student_PhotoId", "").replace("../", "");

					if (!imagePath.equals(""))
					{
						holder.tvProfileName.setVisibility(View.GONE);
						holder.imgProfilePic.setVisibility(View.VISIBLE);
						String imgUrl = "http://school.example/upload_image/profile/" + imagePath;
						// The default profile drawable shows while the photo loads and stays if
						// the download fails.
						Picasso.with(mContext).load(imgUrl).placeholder(R.drawable.default_profile)
								.error(R.drawable.default_profile).into(holder.imgProfilePic);
					}
					else
					{
						holder.tvProfileName.setVisibility(View.VISIBLE);
						holder.imgProfilePic.setVisibility(View.GONE);
						// Initials come from the first and last words, e.g. "ab cd ef" gives "AE";
						// an empty name gives an empty string.
						holder.tvProfileName.setText(StringUtil.textProfile(PrefUtils.getString("student_Name", "")));
						holder.tvProfileName.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.rounded_background_textview));
					}

					holder.tv_studentname.setText(StringUtil.ToTitleCase(PrefUtils.getString("student_Name", "")));
					// This text is replaced by the class text below; the UID itself ends up in
					// tv_studentrollnumber.
					holder.tv_studentuid.setText(PrefUtils.getString("STUDENTUID", "Null"));
					// Standard codes 11 to 15 get display names, e.g. "12" with division "B" shows
					// "II PUC B"; any other code is re-read with an empty default, so a missing
					// standard shows blank rather than "Null".
					String standard = PrefUtils.getString("student_Standard", "Null");
					if (standard.equals("11")) {
						standard = "I PUC";
					} else if (standard.equals("12")) {
						standard = "II PUC";
					} else if (standard.equals("13")) {
						standard = "LKG";
					} else if (standard.equals("14")) {
						standard = "UKG";
					} else if (standard.equals("15")) {
						standard = "Mont";
					} else {
						standard = PrefUtils.getString("student_Standard", "");
					}
					holder.tv_studentuid.setText(standard + " "
							+ PrefUtils.getString("student_Division", ""));
					// The two labels are set to "Class" and "UID" so that each one sits beside the
					// value its field now holds.
					holder.tv_studentuid_layout.setText("Class");
					holder.tv_studentrollnumber.setText(PrefUtils.getString("STUDENTUID", "Null"));
				}
				else
				{
					// The staff header reuses the student views: name in tv_studentname, staff id
					// in the roll-number slot and phone in the UID slot. The preference keys are
					// read exactly as spelled.
					holder.classlayout.setVisibility(View.INVISIBLE);
					holder.tv_studentname.setText(PrefUtils.getString("satffname", "Null"));
					holder.tv_studentrollnumber.setText(PrefUtils.getString("staffid", "Null"));
					holder.tv_studentdivision_layout.setText("Staff ID");
					holder.tv_studentuid.setText(PrefUtils.getString("satffphone", "Null"));
					holder.tv_studentuid_layout.setText("Phone");

					String imagePath = PrefUtils.getString("satffphotoid", "").replace("../", "");
					if (!imagePath.equals(""))
					{
						holder.tvProfileName.setVisibility(View.GONE);
						holder.imgProfilePic.setVisibility(View.VISIBLE);
						String imgUrl = "http://school.example/upload_image/profile/" + imagePath;
						Picasso.with(mContext).load(imgUrl).placeholder(R.drawable.default_profile)
								.error(R.drawable.default_profile).into(holder.imgProfilePic);
					}
					else
					{
						holder.tvProfileName.setVisibility(View.VISIBLE);
						holder.imgProfilePic.setVisibility(View.GONE);
						holder.tvProfileName
								.setText(StringUtil.textProfile(PrefUtils.getString("satffname", "")));
						holder.tvProfileName.setBackgroundDrawable(ContextCompat.getDrawable(mContext,
								R.drawable.rounded_background_textview));
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any failure during a bind is caught here and printed with the position, leaving that
			// row only partly filled.
			e.getStackTrace();
			e.getMessage();
			System.out.println("DashBoard Adapter error: "+position+"  "+e.getMessage());
		}
	}

	/**
	 * Indexes titles directly, with no header shift, so the argument is a titles index, not an
	 * adapter position.
	 */
	public String getTitle(int position)
	{
		return dashboard_items.get(titles.get(position)).getDashboardTitle();
	}
	@Override
	public int getItemCount()
	{
		// One extra row for the profile header; with an empty titles list only the header is
		// shown.
		return (titles.size() +1);
	}
	/**
	 * Replaces the map and the list only when the adapter already holds a map, then rebinds every
	 * row, header included.
	 */
	public void resetData(HashMap<String,Dashboard_item> dashboard_items, ArrayList<String> titles)
	{
		if(this.dashboard_items != null)
		{
			this.dashboard_items = dashboard_items;
			this.titles = titles;
			notifyDataSetChanged();
		}

	}

	/**
	 * Holds the icon, title and count badge views of one item row, looked up once when the row
	 * view is created.
	 */
	public class ViewHolderDashBoardItem extends RecyclerView.ViewHolder
	{
		public ImageView dashBoardIcon;
		public TextView dashBoardItemTitle;
		public TextView dashBoardItemCount;
		public ViewHolderDashBoardItem(View itemView)
		{
			super(itemView);
			dashBoardIcon = (ImageView) itemView.findViewById(R.id.dashBoardIcon);
			dashBoardItemTitle = (TextView) itemView.findViewById(R.id.dashBoardItemTitle);
			dashBoardItemCount = (TextView) itemView.findViewById(R.id.dashBoardItemCount);
		}
	}
	/**
	 * Holds the header's photo, initials and detail text views, looked up once from the profile
	 * layout.
	 */
	public class ViewHolderDashBoardItemProfile extends RecyclerView.ViewHolder
	{
		public CircularImageView imgProfilePic;
		public TextView tvProfileName;
		public TextView tv_studentname;
		public TextView tv_studentuid;
		public TextView tv_studentuid_layout;
		public TextView tv_studentdivision_layout;
		public TextView tv_studentstandard;
		public TextView tv_studentrollnumber;
		public LinearLayout classlayout;

		public ViewHolderDashBoardItemProfile(View itemView) {
			super(itemView);
			imgProfilePic = (CircularImageView) itemView.findViewById(R.id.student_photo_id);
			tvProfileName = (TextView) itemView.findViewById(R.id.student_photo_name);
			tv_studentname = (TextView) itemView.findViewById(R.id.tv_studentname);
			tv_studentuid = (TextView) itemView.findViewById(R.id.tv_studentuid);
			tv_studentuid_layout = (TextView) itemView.findViewById(R.id.tv_studentuid_layout);
			tv_studentdivision_layout = (TextView) itemView.findViewById(R.id.tv_studentdivision_layout);
			tv_studentstandard = (TextView) itemView.findViewById(R.id.tv_studentstandard);
			tv_studentrollnumber = (TextView) itemView.findViewById(R.id.tv_studentrollnumber);
			classlayout = (LinearLayout) itemView.findViewById(R.id.classlayout);
		}
	}
}
