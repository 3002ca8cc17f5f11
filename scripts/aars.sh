#!/usr/bin/env bash
# Unpacks the AARs that Maven listed (target/aars-*.txt) into the class folders and links the
# app's resources with theirs through Debian's aapt into target/resources.ap_ and R sources.
set -eu
cd "$(dirname "$0")/.."
out=target/aar
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r
res=() packages=() n=0
unpack() {
    local aars
    IFS=: read -ra aars < "$1" || true
    for aar in "${aars[@]}"; do
        n=$((n + 1))
        unzip -qo "$aar" -d "$out/$n"
        for jar in "$out/$n"/classes.jar "$out/$n"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
        if [ -d "$out/$n/res" ]; then
            res+=(-S "$out/$n/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$n/AndroidManifest.xml" | head -n 1)")
        fi
    done
}
unpack target/aars-main.txt target/classes
unpack target/aars-test.txt target/test-classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
