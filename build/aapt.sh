#!/usr/bin/env bash
# Makes dev.dalmedor.app.R and the resource package, with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
framework=$1
target=$2
mkdir -p "$target/generated-sources/r" "$target/classes/com/android/tools" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  -F "$target/app-resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/app-resources.ap_
android_custom_package=dev.dalmedor.app
PROPS
cp "$target/test-classes/com/android/tools/test_config.properties" "$target/classes/com/android/tools/"
