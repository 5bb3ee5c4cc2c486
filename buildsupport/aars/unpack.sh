#!/bin/bash
# Unzips each AAR's classes.jar and libs/*.jar (and each plain jar) into target/classes, keeps each AAR's
# non-empty res/ under target/res/<name> and writes the AAR packages that have resources to target/packages.txt.
set -e
target="$1"
rm -rf "$target/classes" "$target/res" "$target/aar-work"
mkdir -p "$target/classes" "$target/res" "$target/aar-work"
: > "$target/packages.txt"
for lib in "$target"/libs/*; do
    name=$(basename "$lib"); name="${name%.*}"
    case "$lib" in
    *.jar) unzip -qo "$lib" -x 'META-INF/*' -d "$target/classes" ;;
    *.aar)
        work="$target/aar-work/$name"
        unzip -qo "$lib" -d "$work"
        for jar in "$work"/classes.jar "$work"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
        done
        # material's resources need appcompat's; only its classes are used.
        if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ] && [ "${name#material-}" = "$name" ]; then
            cp -r "$work/res" "$target/res/$name"
            sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1 >> "$target/packages.txt"
        fi ;;
    esac
done
