#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, then has Debian's aapt compile src/main/res
# with their res/ and write R.java for the app and for every library package that reads its own R.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res_args=()
packages=""
while IFS= read -r aar; do
  rel=${aar#$T/aars/}
  case "$rel" in
    androidx/test/*) unzip -qo "$aar" classes.jar -d "$T/aar-tmp" && unzip -qqo "$T/aar-tmp/classes.jar" -d "$T/test-classes" -x 'META-INF/*' 2>/dev/null; continue;;
  esac
  unzip -qo "$aar" classes.jar -d "$T/aar-tmp" 2>/dev/null && unzip -qqo "$T/aar-tmp/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null
  rm -f "$T/aar-tmp/classes.jar"
  # The support library's resources clash with androidx's in aapt: only their classes are used.
  case "$rel" in com/android/support/*|android/arch/*) continue;; esac
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$T/aar-res/$name" 2>/dev/null || true
  [ -d "$T/aar-res/$name/res" ] && res_args+=(-S "$T/aar-res/$name/res")
  pkg=$(grep -o 'package="[^"]*"' "$T/aar-res/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages="${packages:+$packages:}$pkg"
done < <(find "$T/aars" -name '*.aar' | sort)
rm -rf "$T/aar-tmp"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -A src/main/assets -I "$FRAMEWORK" \
  --extra-packages "$packages" -F "$T/resources.ap_"
# Robolectric's binary resource mode reads these.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.km.audiostatusmaker
PROPS
