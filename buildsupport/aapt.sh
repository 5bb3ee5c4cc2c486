#!/bin/bash
# Runs Debian's aapt: one R (same ids) in the app's package, the modules' packages and each AAR's package,
# the resource apk Robolectric reads, and the test-classpath file that points Robolectric at both.
set -e
app="$1"; target="$2"; aars="$3"
root="$(cd "$app/.." && pwd)"
res_args=(-S "$root/src/main/res")
for d in "$aars"/res/*; do res_args+=(-S "$d"); done
packages="$(paste -sd: "$aars/packages.txt"):com.zenvevel.common:com.zenvevel.beam:com.zenvevel.person:com.zenvevel.safe:com.zenvevel.msgcenter:com.zenvevel.attendance"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.ixrato.xihuan
PROPS
