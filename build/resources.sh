#!/usr/bin/env bash
# Builds R and the resource apk with Debian's aapt from src/main/res and the unpacked AARs,
# puts each AAR's classes on the class path (target/classes) and tells Robolectric where they are.
set -e
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
aar=$out/aar
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
args=() packages=()
for file in "$aar"/*.aar; do
    dir=${file%.aar}/
    [ "$file" -nt "$dir" ] && rm -rf "$dir" && unzip -qo "$file" -d "$dir"
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
    done
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    [ -n "$package" ] && packages+=("$package")
done
extra=$(IFS=:; echo "com.prisazo.goodwill:com.prisazo.pucollege:${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.prisazo.excellent
PROPS
