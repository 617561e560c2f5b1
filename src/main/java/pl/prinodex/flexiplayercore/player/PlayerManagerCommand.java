/*
 * Bundles a command with the GenericPlayer.State a player must be in for it and the arguments it
 * needs, all fixed at construction and exposed through getters.
 */
package pl.prinodex.flexiplayercore.player;

public class PlayerManagerCommand {
    public enum Command {
        INIT,
        SET_DISPLAY
    }

    private Command mCommand;
    private GenericPlayer.State mRequiredState;
    private Object[] mArgs;

    /**
     * With no trailing arguments the array is empty rather than null, and it is kept as passed,
     * not copied.
     */
    public PlayerManagerCommand(Command command, GenericPlayer.State requiredState, Object... args) {
        mCommand = command;
        mRequiredState = requiredState;
        mArgs = args;
    }

    public Object[] getArgs() {
        return mArgs;
    }

    public Command getCommand() {
        return mCommand;
    }

    public GenericPlayer.State getRequiredState() {
        return mRequiredState;
    }
}
