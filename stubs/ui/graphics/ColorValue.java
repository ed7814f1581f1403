// Stand-in for androidx.compose.ui.graphics.Color (renamed): the boxed colour g0.s_2 passes under this name;
// packed = its value.
package ui.graphics;

public interface ColorValue {
    long getPacked();
}
