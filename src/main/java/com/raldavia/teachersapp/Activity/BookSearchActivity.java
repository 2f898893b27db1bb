/*
 * Shows the book search screen by inflating its layout in onCreate. The class declares fields for
 * a results list, a progress dialog, school, student and session ids, a search button, book and
 * author inputs, a card, and SharedPreferences named "myPref" with its editor; onCreate assigns
 * none of them.
 */
package com.raldavia.teachersapp.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavia.teachersapp.R;

public class BookSearchActivity extends AppCompatActivity {
    private static final String TAG = "Kinjal";
    RecyclerView rvlibrary;
    ProgressDialog progress;
    String schoolid, studentId, sessionId;
    Button search;
    EditText etbook, etauther;
    CardView cardView;
    SharedPreferences sharedPreferences;

    SharedPreferences.Editor editor;
    String MYPREF = "myPref";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_search);
    }
}
