package unnamed;

public abstract class ChainBuilder extends BaseBuilder {
   @Override
   public final ChainBuilder self() {
      return this;
   }

   public abstract ChainBuilder setFlag(boolean flag);

   public abstract ChainBuilder setIcon(jb3 icon);

   public abstract ChainBuilder setMetadata(gg1 metadata);
}
