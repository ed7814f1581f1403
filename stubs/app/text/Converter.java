// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (the interface; renamed).
package app.text;

public interface Converter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
