#!/usr/bin/env bash
# Unpacks the AAR libraries for javac and Robolectric, then makes R and the resource package with
# Debian's aapt from the app's and the libraries' resources. Run by Maven: $1 is target/.
set -euo pipefail
t=$1
rm -rf "$t/aar"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
pkgs=()
for kind in main test; do
    out=$t/classes
    [ "$kind" = test ] && out=$t/test-classes
    for a in "$t/aars/$kind"/*.aar; do
        [ -e "$a" ] || continue
        n=$(basename "$a" .aar)
        [ "$kind" = test ] && [ -e "$t/aars/main/$n.aar" ] && continue
        d=$t/aar/$n
        mkdir -p "$d"
        unzip -qo "$a" -d "$d"
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$out"
        done
        [ "$kind" = test ] && continue
        if [ -d "$d/res" ]; then
            find "$d/res" -path '*values*' -name '*.xml' \
                -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
            res+=(-S "$d/res")
        fi
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/yalpuz.ap_"
