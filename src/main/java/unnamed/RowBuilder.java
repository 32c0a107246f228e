package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Row;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Collects a title, texts and settings for a car app Row and validates each text against
 * constraints as it is added. build requires a title and passes the builder itself to the Row
 * constructor.
 */
public final class RowBuilder {

	public CarText title;

	public RowClickAction rowAction;
	public CarIcon image;
	public final Metadata metadata;
	public final int version;
	public final int maxLines;
	public final ArrayList texts;
	public final ArrayList addedTexts;

	public RowBuilder() {
		this.texts = new ArrayList();
		this.addedTexts = new ArrayList();
		this.maxLines = -1;
		this.metadata = Metadata.EMPTY_METADATA;
		this.version = 1;
	}

	public Row build() {
		if (this.title != null) {
			return new Row(this);
		}
		Failures.illegalState("A title must be set on the row");
		return null;
	}

	public void addText(String text) {
		// A null text fails at once. After validation the stored CarText is created again from the
		// same string.
		Objects.requireNonNull(text);
		CarText carText = CarText.create(text);
		CarTextConstraints.textConstraints.validate(carText);
		this.texts.add(CarText.create(text));
	}

	public void setTitle(String title) {
		final CarText carText = CarText.create(title);
		// An empty title goes to illegalArgument and this.title stays unchanged.
		if (!carText.isEmpty()) {
			CarTextConstraints.titleConstraints.validate(carText);
			this.title = carText;
			return;
		}
		Failures.illegalArgument("The title cannot be null or empty");
	}
}
