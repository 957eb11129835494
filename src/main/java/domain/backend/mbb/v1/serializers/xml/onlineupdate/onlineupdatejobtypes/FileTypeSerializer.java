package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatejobtypes;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer implementation for the element declaration "FileType".
 */
public class FileTypeSerializer implements IModelSerializer
{
	// Member fields
	private FileType model = null;

	/**
	 * Serialize a model instance
	 * 
	 * @param context The context for this serialization request
	 * @return Is always <code>null</code>
	 * @throws SerializerException Is thrown if a general serialization error occurred
	 */
	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		// The cast fails with ClassCastException when the caller passes a context that is not an
		// XmlSerializationContext; nothing here catches it.
		XmlSerializationContext ctx = (XmlSerializationContext) context;
		this.model = (FileType) ctx.model;
		KXmlSerializer xmlWriter = ctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateJobTypes";
		String currentNamespacePrefix = "onlineUpdateJobTypes";
		// Child context for nested elements: same writer, this type's namespace and prefix, no
		// model yet. The model and name are set again before each child call.
		XmlSerializationContext nextCtx = new XmlSerializationContext(ctx.writer, null, "onlineUpdateJobTypes",
				"http://www.vw.com/mbb/onlineUpdateJobTypes", ctx.name);

		try
		{
			// Prefixes are only bound when the parent gave both a namespace and a prefix;
			// otherwise the tag is written with whatever binding the writer already has.
			if (ctx.namespace != null && ctx.namespacePrefix != null)
			{
				xmlWriter.setPrefix(ctx.namespacePrefix, ctx.namespace);

				// Declare the own prefix only when the parent uses a different namespace
				if (!ctx.namespace.equals(currentNamespace))
				{
					xmlWriter.setPrefix(nextCtx.namespacePrefix, nextCtx.namespace);
				}
			}

			// Every element below goes inside this wrapper, so the closing endTag must use the
			// same namespace and name.
			xmlWriter.startTag(ctx.namespace, ctx.name);

			if (ctx.xsiType != null)
			{
				// The xsi:type value is qualified with this type's prefix, for example
				// "onlineUpdateJobTypes:" plus the type name.
				xmlWriter.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						currentNamespacePrefix + ":" + ctx.xsiType);
			}

			// Write the data element "data"
			if (this.model.hasData())
			{
				// The data bytes are written as Base64 text, so the element holds only characters
				// that are valid in XML.
				xmlWriter.startTag(currentNamespace, "data");
				xmlWriter.text(Base64.encode(this.model.getData()));
				xmlWriter.endTag(currentNamespace, "data");
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element data");
				// A required element is missing, so serialization stops here. The start tag has
				// already been written, which leaves the output unclosed.
				throw new SerializerException("Missing required Element data");
			}

			// Write the data element "dependencies"
			if (this.model.hasDependencies())
			{
				IModelSerializer dependenciesSerializer = new DependencyTypeSerializer();
				// The child context is reused, so the model and name must be set before each
				// nested call.
				nextCtx.model = this.model.getDependencies();
				nextCtx.name = "dependencies";
				dependenciesSerializer.serialize(nextCtx);
			}

			// Write the data element "hash"
			if (this.model.hasHash())
			{
				xmlWriter.startTag(currentNamespace, "hash");
				xmlWriter.text(this.model.getHash());
				xmlWriter.endTag(currentNamespace, "hash");
			}

			// Write the data element "id"
			if (this.model.hasId())
			{
				xmlWriter.startTag(currentNamespace, "id");
				xmlWriter.text(this.model.getId());
				xmlWriter.endTag(currentNamespace, "id");
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element id");
				// Elements are written in a fixed order: data, dependencies, hash, id, type,
				// version. Each missing required element stops serialization at its own position.
				throw new SerializerException("Missing required Element id");
			}

			// Write the data element "type"
			if (this.model.hasType())
			{
				xmlWriter.startTag(currentNamespace, "type");
				xmlWriter.text(this.model.getType());
				xmlWriter.endTag(currentNamespace, "type");
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element type");
				throw new SerializerException("Missing required Element type");
			}

			// Write the data element "version"
			if (this.model.hasVersion())
			{
				xmlWriter.startTag(currentNamespace, "version");
				xmlWriter.text(this.model.getVersion());
				xmlWriter.endTag(currentNamespace, "version");
			}
			else
			{
				// Something went wrong
				Log.d(this.getClass().getName(), "Missing required Element version");
				throw new SerializerException("Missing required Element version");
			}

			xmlWriter.endTag(ctx.namespace, ctx.name);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// The I/O error is wrapped so that callers only have to handle SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
