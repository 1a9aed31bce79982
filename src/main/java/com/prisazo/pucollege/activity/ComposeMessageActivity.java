/*
 * Takes the trimmed message from the staff member and passes it on for recipient selection. The
 * screen stays open behind the next one until a what == 0 message reaches the static handler it
 * sets up.
 */
package com.prisazo.pucollege.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.MessageComposePost;
import com.prisazo.pucollege.utils.PrefUtils;

/**
 * Writes a new message. The text goes, as a MessageComposePost in extra "person", to
 * ComposeMessageSelectionActivity, which picks the recipients and sends it; that screen closes
 * this one through finishHandler once the send has finished.
 */
public class ComposeMessageActivity extends AppCompatActivity {
    public static Handler finishHandler;
    private EditText editTextMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_message);
        editTextMessage = (EditText) findViewById(R.id.editTextMessage);
        // Each onCreate replaces the static handler, so it finishes the newest instance. Only what
        // == 0 finishes the screen; other codes are ignored.
        finishHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    finish();
                }
            }
        };
    }

    public void OnNextButtonPressed(View view) {
        String message = editTextMessage.getText().toString().trim();
        // Input made only of whitespace trims to length 0 and is refused here, so an empty message
        // is never passed on.
        if (message.length() == 0) {
            Toast.makeText(this, "Please enter message", Toast.LENGTH_SHORT).show();
            return;
        }
        // The sender is the staffid stored at login; without one it is the empty string.
        MessageComposePost messageComposePost = new MessageComposePost(PrefUtils.getString("staffid", ""), message);
        Intent i = new Intent(this, ComposeMessageSelectionActivity.class);
        i.putExtra("person", messageComposePost);
        startActivity(i);
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }
}
