package syviza.definition;

/**
 * What a policer does with a frame of one colour; its icon shows it.
 */
public interface PolicerAction
{
    PolicerAction REMARK = PolicerCmd.REMARK;
}
