package app.miri
