/*
 * Shows the image at the static SecondEdit.Str_finalPath and, when btnShare is tapped, sends that
 * same file through the system chooser as an image/jpeg ACTION_SEND. SecondEdit must have set the
 * path before this activity starts.
 */
package com.garvaria.backgroundchangerofphotos.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.garvaria.backgroundchangerofphotos.R;

import java.io.File;

/**
 * Shows the image SecondEdit saved last and shares it through a chooser.
 */
public class ActivityShare extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        ImageView imageView = findViewById(R.id.shareImage);
        // The path is read once, at creation. If the file cannot be decoded, decodeFile gives null
        // and the image view stays empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(SecondEdit.Str_finalPath));

        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                // The path is read again at tap time, so the shared file follows the current
                // static value even if it changed after the image was shown.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(SecondEdit.Str_finalPath)));
                // createChooser wraps the send intent in an ACTION_CHOOSER intent under
                // EXTRA_INTENT, which is how ActivityShareTest unpacks it.
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
            }
        });
    }
}
