/*
 * Click listener whose onClick does nothing, shared through one static instance.
 */
package com.talvedor.pgylvji.ui.sofe;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener instance = new NoOpClickListener();

  public final void onClick(View it) {
  }
}
