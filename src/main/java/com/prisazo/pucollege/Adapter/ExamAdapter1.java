/*
 * Lists exams in a RecyclerView as expandable rows, with at most one row expanded at a time. The
 * shared selectedItem field holds the adapter position of the expanded row, or -1 for none. bind
 * reads it to set each row's state without animation, and onClick collapses the previous row if it
 * is on screen, then either clears the selection or expands the clicked row and records it. Each
 * bind rebuilds the row's child list with one inflated view per subject and colours the row by
 * whether its end date has passed and by its position. onExpansionUpdate scrolls the list so an
 * expanding row comes into view.
 */
package com.prisazo.pucollege.Adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.Assignment;
import com.prisazo.pucollege.model.Exam;
import com.prisazo.pucollege.model.ExamDetail;
import com.prisazo.pucollege.utils.DateUtil;
import com.prisazo.pucollege.utils.StringUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExamAdapter1 extends RecyclerView.Adapter<ExamAdapter1.ViewHolder>
{
    /**
     * Compiled once in the constructor from IMAGE_PATTERN and reused by validate.
     */
    private Pattern pattern;
    private Matcher matcher;
	/**
	 * Matches a whole name with no whitespace that ends in .jpg, .png, .gif or .bmp, with the
	 * extension case-insensitive through (?i); "notes.PNG" matches, while "my notes.png" and
	 * "notes.pdf" do not.
	 */
	private static final String IMAGE_PATTERN = "([^\\s]+(\\.(?i)(jpg|png|gif|bmp))$)";
    /**
     * -1 is never a valid adapter position, so it stands for no expanded row.
     */
    private static final int UNSELECTED = -1;
    public static String ASSIGNMENTID = "assignmentid";
    /**
     * Needed to find the holder of another row in onClick and to scroll in onExpansionUpdate, so
     * it must be the list this adapter is attached to.
     */
    private RecyclerView recyclerView;
    /**
     * Shared by all holders, which is what keeps expansion to a single row.
     */
    private int selectedItem = UNSELECTED;
    public List<Exam> examDetails;
	private Cursor cursorDraftAssignments;
    private Context mContext;
    private View itemView = null;
    private String[] documents = new String[]{"ERG1A1.png","daksha1.pdf"};
    /**
     * Twelve entries holding six colours twice, indexed by the subject index in bind; a thirteenth
     * subject goes past the end, and the exception is caught in bind, so later subjects are not
     * added.
     */
    private int[] colorsSubject = new int[]{R.color.subject1_lavenderl,R.color.subject2_navajowhite,R.color.subject3_cornsilk,R.color.subject4_lightcyan,R.color.subject5,R.color.subject6_beige,R.color.subject1_lavenderl,R.color.subject2_navajowhite,R.color.subject3_cornsilk,R.color.subject4_lightcyan,R.color.subject5,R.color.subject6_beige};
	private List<Assignment> assignments;
	DownloadManager downloadManager;

    public ExamAdapter1(RecyclerView recyclerView, Context context, List<Exam> exams)
    {
        this.recyclerView = recyclerView;
        examDetails = exams;
        mContext = context;
        pattern = Pattern.compile(IMAGE_PATTERN);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_exam, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // bind takes its position from getAdapterPosition rather than from the position argument.
        holder.bind();
    }


    @Override
    public int getItemCount()
    {
        return examDetails.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            ExpandableLayout.OnExpansionUpdateListener
    {

        private TextView tvAssignmentName;
        private TextView tvsubject;
        private LinearLayout linearLayoutDocumnt;
        private TextView tvDraft;
        private TextView tvassigndate;
        private TextView tvteachername;
        private TextView tvAssignmentDueDate;
        private TextView tvAssignmentDetails;
        private TextView tvFileName;
        private TextView tvClickToOpen;
        private ImageView imageViewDoc;
        private ImageView imgDownload;
        private LinearLayout linearLayoutListview;
        private LinearLayout examLayout;
        private ExpandableLayout expandableLayout;
        private LinearLayout childLayout;
        private LinearLayout linearChildLayout;
        private LinearLayout layoutparent;
        private LinearLayout file_layout;
        private LinearLayout expandButton;
        private TextView tv_exam_name;
        private TextView tv_exam_dates;
        private TextView tv_exam_total_marks;

        private TextView tv_exam_date;
        private TextView tv_exam_subject;
        private TextView tv_exam_start_time;
        private TextView tv_exam_end_time;
        private TextView tv_exam_duration;
        private TextView tv_exam_max_marks;
        private TextView tv_exam_min_marks;


        /**
         * Each holder registers itself once for expansion updates and for clicks on the exam row.
         */
        public ViewHolder(View itemView)
        {
            super(itemView);
            examLayout = (LinearLayout) itemView.findViewById(R.id.exam_layout);
            expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.expandable_layout);
            // The overshoot interpolator makes the expand and collapse animation pass its end
            // slightly and then settle back.
            expandableLayout.setInterpolator(new OvershootInterpolator());
            expandableLayout.setOnExpansionUpdateListener(this);
            childLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutChildItem);
            linearChildLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutChild);
            layoutparent = (LinearLayout) itemView.findViewById(R.id.layout_parent);
            expandButton = (LinearLayout) itemView.findViewById(R.id.expand_button);

            tv_exam_name = (TextView) itemView.findViewById(R.id.tv_exam_name);
            tv_exam_dates = (TextView) itemView.findViewById(R.id.tv_exam_dates);
            tv_exam_total_marks = (TextView) itemView.findViewById(R.id.tv_exam_total_marks);

            examLayout.setOnClickListener(this);

        }

        public void bind()
        {
            int position = getAdapterPosition();
            boolean isSelected = position == selectedItem;
            boolean isPast = false;
            try {
                 // The end date must be "yyyy-MM-dd". A parse failure jumps to the catch block,
                 // skipping all text for the row and leaving isPast false, while the expansion
                 // state and colour below still apply.
                 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                 Date endDate = sdf.parse(examDetails.get(position).getEndDate());

                tv_exam_name.setText(StringUtil.ToTitleCase(examDetails.get(position).getExamName()));
                tv_exam_dates.setText(DateUtil.dateExamTimeTable(examDetails.get(position).getStartDate()) + " - " + DateUtil.dateExamTimeTable(examDetails.get(position).getEndDate()));
                tv_exam_total_marks.setText("Total Marks : " + examDetails.get(position).getMaxTotal());
                expandButton.setSelected(isSelected);
                 expandableLayout.setExpanded(isSelected, false);

                // The parsed end date is midnight at the start of that day, so an exam counts as
                // past for the whole of its last day.
                if (System.currentTimeMillis() > endDate.getTime())
                {
                    isPast = true;
                    examLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.listviewDivider));
                }

                List<ExamDetail> examSubjectsDetail = examDetails.get(position).getExamDetails();

                // One inflated child view per subject in this exam, replacing those of the exam this
                // row showed before.
                linearChildLayout.removeAllViews();
                for(int i = 0; i <examSubjectsDetail.size();i++) {
                    View inflatedLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_eapandable_listview_child_exam, null, false);
                    linearChildLayout.addView(inflatedLayout);

                    tv_exam_date = (TextView) inflatedLayout.findViewById(R.id.tv_exam_date);
                    tv_exam_subject = (TextView) inflatedLayout.findViewById(R.id.tv_exam_subject);
                    tv_exam_start_time = (TextView) inflatedLayout.findViewById(R.id.tv_exam_start_time);
                    tv_exam_max_marks = (TextView) inflatedLayout.findViewById(R.id.tv_exam_max_marks);
                    tv_exam_min_marks  = (TextView) inflatedLayout.findViewById(R.id.tv_exam_min_marks);

                    tv_exam_date.setText(DateUtil.dateExamTimeTable(examSubjectsDetail.get(i).getExamDate()));
                    tv_exam_subject.setText(examSubjectsDetail.get(i).getSubjectName());
                    tv_exam_start_time.setText(examSubjectsDetail.get(i).getStartTime());
                    tv_exam_max_marks.setText(examSubjectsDetail.get(i).getMaxMarks() + " (Max)");
                    tv_exam_min_marks.setText(examSubjectsDetail.get(i).getMinMarks() + " (Min)");
                    // Every pass overwrites the container's colour, so it ends with the last
                    // subject's colour; three subjects leave colorsSubject[2].
                    linearChildLayout.setBackgroundColor(ContextCompat.getColor(mContext, colorsSubject[i]));
                }
            }
            catch (Exception e) {
                e.getMessage();
            }
            // Repeated after the try block so that a row whose date failed to parse still gets the
            // correct expansion state.
            expandButton.setSelected(isSelected);
             expandableLayout.setExpanded(isSelected, false);
            // A past exam keeps the background set inside the try (-1 matches no case). Other rows
            // cycle every 8 positions: even positions take list_item1 to list_item4 in turn, and
            // odd positions are white. For example, position 10 gives 10 % 8 = 2, which is
            // list_item2.
            int value = isPast ? -1 : (position % 8);
            switch (value) {
                case 0:
                    examLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.list_item1));
                    break;
                case 1:
                    examLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 2:
                    examLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.list_item2));
                    break;
                case 3:
                    examLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 4:
                    examLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.list_item3));
                    break;
                case 5:
                    examLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
                case 6:
                    examLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.list_item4));
                    break;
                case 7:
                    examLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    break;
            }
        }

        @Override
        public void onClick(View v)
        {
            // The holder of the previously expanded row. It is null when nothing is selected or
            // that row is off screen; in that case bind sets the correct state when the row is
            // next shown.
            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedItem);
            if (holder != null) {
                holder.expandButton.setSelected(false);
                holder.expandableLayout.collapse();

            }
            int position = getAdapterPosition();
            // Clicking the row that is already expanded only collapses it, through the lookup
            // above.
            if (position == selectedItem)
            {
                selectedItem = UNSELECTED;
            }
            else
            {
                // Unlike setExpanded(..., false) in bind, expand() animates, and it drives
                // onExpansionUpdate.
                expandButton.setSelected(true);
                expandableLayout.expand();
                selectedItem = position;
            }
        }

        @Override
        public void onExpansionUpdate(float expansionFraction, int state)
        {
            Log.d("ExpandableLayout", "State: " + state);
            // 2: the layout is expanding
            if (state == 2)
            {
                // Scrolls the list so the row that is opening becomes visible.
                recyclerView.smoothScrollToPosition(getAdapterPosition());
            }
        }
    }
    /**
     * True only if the whole string matches IMAGE_PATTERN; the matcher is kept in the shared
     * matcher field.
     */
    public boolean validate(final String image)
    {
         matcher = pattern.matcher(image);
        return matcher.matches();
    }


	/**
	 * True only if the named file exists under SchoolApp/Media/AssignmentDocuments in external
	 * storage.
	 */
	private Boolean checkFileInSDCard(String filename)
	{
		File file =  new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/SchoolApp/Media/AssignmentDocuments/"+filename);
		if (file.exists()) {
			return true;
		} else
		{
			return false;
		}
	}


}
