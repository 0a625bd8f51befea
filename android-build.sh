#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar onto the class paths and makes R and
# target/resources.ap_ (the app's resources, for Robolectric) with Debian's aapt.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar-x"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar) x="$t/aar-x/$name"
  rm -rf "$x" && unzip -qo "$aar" -d "$x"
  case "$name" in androidx.test.*) dest="$t/test-classes" ;; *) dest="$t/classes" ;; esac
  [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$dest"
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    res+=(-S "$x/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
echo "android_resource_apk=$(pwd)/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
