package model;

/**
 * One account e-mail address offered for recovery, and whether it is the chosen one.
 */
public class AccountItem {
	private String email;
	private boolean selected;

	public AccountItem(String email, boolean selected) {
		this.email = email;
		this.selected = selected;
	}

	public String getEmail() {
		return email;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
