package com.garvaria.backgroundchangerofphotos;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.garvaria.backgroundchangerofphotos.Activity.AddBg;
import com.garvaria.backgroundchangerofphotos.Activity.SecondEdit;

import java.io.FileNotFoundException;

/**
 * Launcher: picks a photo from the gallery and opens it in SecondEdit through AddBg.edit_bitmap.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult; a result under any other code is ignored.
     */
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        findViewById(R.id.btnPick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, returns here. No activity is started and
        // AddBg.edit_bitmap keeps its previous value.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // If the Uri cannot be opened, the FileNotFoundException skips startActivity, so the
            // editor never opens on a failed pick and the error is only logged.
            AddBg.edit_bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            startActivity(new Intent(this, SecondEdit.class));
        } catch (FileNotFoundException e) {
            Log.e("HomeActivity", "Cannot open picked image", e);
        }
    }
}
