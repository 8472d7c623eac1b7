/*
 * Empty class whose only role is carrying the data-binding build-info annotation.
 */
package app.ui;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingMarker {
}
