#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res beside them),
# then makes dev.dalmedor.app.R, the libraries' R classes and the resource package with Debian's aapt,
# and tells Robolectric where they are.
set -euo pipefail
framework=$1
target=$2
mkdir -p "$target/generated-sources/r" "$target/classes/com/android/tools" "$target/test-classes/com/android/tools" "$target/aar"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    # Old aapt reads <id name=".."/> only as <item type="id" ..>, and this framework has no lStar.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e '/<attr name="android:lStar"\/>/d' {} +
    fi
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=()
# the app's assets (page scripts the hidden browser loads) go into the same package
if [ -d src/main/assets ]; then extra+=(-A src/main/assets); fi
if [ ${#packages[@]} -gt 0 ]; then
  extra+=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" "${extra[@]}" \
  -J "$target/generated-sources/r" \
  -F "$target/app-resources.ap_"
# BuildConfig as the Android build makes it: the store links the share and review pushes use.
mkdir -p "$target/generated-sources/r/dev/dalmedor/app"
cat > "$target/generated-sources/r/dev/dalmedor/app/BuildConfig.java" <<'JAVA'
package dev.dalmedor.app;

public final class BuildConfig {
  public static final String APPLICATION_ID = "dev.dalmedor.app";
  public static final String PLAY_URL = "https://play.google.com/store/apps/details?id=" + APPLICATION_ID;
  public static final String REVIEW_URL = "market://details?id=" + APPLICATION_ID;
}
JAVA
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/app-resources.ap_
android_custom_package=dev.dalmedor.app
PROPS
cp "$target/test-classes/com/android/tools/test_config.properties" "$target/classes/com/android/tools/"
