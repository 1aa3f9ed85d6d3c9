#!/usr/bin/env bash
# Installs what the build needs, if absent: Maven, a JDK 17, and the two Debian packages the build
# shells out to:
#   aapt                  -> /usr/bin/aapt2 (2.19)
#   android-framework-res -> /usr/share/android-framework-res/framework-res.apk (API 29)
set -euo pipefail
need=()
command -v mvn >/dev/null 2>&1 || need+=(maven)
command -v javac >/dev/null 2>&1 || need+=(openjdk-17-jdk-headless)
command -v aapt2 >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
[ ${#need[@]} -eq 0 ] && exit 0
SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
$SUDO apt-get update -qq
DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq --no-install-recommends "${need[@]}" >/dev/null
