/*
 * Reads one metaInfo XML element from a kXML pull parser into a MetaInfoType by walking its direct
 * children and passing each known child to its own binder through one shared sub-context. Rule,
 * import, notification, product and fsIds children go to dedicated type binders, while functionId
 * and warningInterval are read as plain text through SimpleTypeBinder. Unknown children are
 * skipped and logged. The parser must be on the element's start tag on entry and is left on its
 * end tag, and every failure reaches the caller as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ActivationRuleType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.DeactivationRuleType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FsIdsType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ImportRuleType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoChangeType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.NotificationRuleType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ProductTypeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MetaInfoTypeBinder implements IModelBinder {
    /**
     * Inflates a new MetaInfoType instance.
     *
     * @param context Binding context holding the XML parser and flags for instructions 
     * @return instance of new model class
     * @throws BinderException if parsing failed
     * @see domain.backend.mbb.v1.binders.BindingContext
     * @see domain.backend.mbb.v1.binders.xml.XmlBindingContext
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        	XmlBindingContext c = (XmlBindingContext) context;
        	KXmlParser kxml = c.parser;
        	kxml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

        	// One sub-context is reused for every child; its fixed namespace is what each child
        	// binder requires, so a child in another namespace fails there, and its name is
        	// overwritten per child before dispatch.
        	XmlBindingContext subCtx = new XmlBindingContext(kxml, null, "http://www.vw.com/mbb/fodFec", kxml.getName());
        	
        	MetaInfoType model = null;
        	
        	// Unless the parser is on this element's start tag in the expected namespace, this
        	// throws, and the exception is wrapped as BinderException; the model is only created
        	// after the check passes.
        	kxml.require(XmlPullParser.START_TAG, c.namespace, c.name);
			model = new MetaInfoType();

			boolean wasEmptyTag = kxml.isEmptyElementTag();

			boolean done = false;
			boolean isString = false;
			// Known child binders consume their element through its own end tag, and unknown
			// children are skipped whole, so the first END_TAG seen here is this element's closing
			// tag; for an empty element kXML reports the end tag at once and the model stays
			// unfilled.
			while (!done) {
				int state = kxml.next();
				String raw = kxml.getText();

				switch (state) {
				case XmlPullParser.START_TAG:
					String tagName = null;
					String typeName = null;
					// Child binders call require with this name, so it must match the current tag
					// before parse is called.
					subCtx.name = kxml.getName();
					
					typeName = kxml.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (typeName != null) {
						int p = typeName.indexOf(':');
						if (p > -1) {
							typeName = typeName.substring(p + 1);
						}
					}
					
					// Dispatch is by local name only; a repeated child calls its setter again with
					// the later value.
					if ("activationRule".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new ActivationRuleTypeBinder();
        				Object property = localBinder.parse(subCtx);
						model.setActivationRule((ActivationRuleType) property);
					
					}
					else
	if ("deactivationRule".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new DeactivationRuleTypeBinder();
        				Object property = localBinder.parse(subCtx);
						model.setDeactivationRule((DeactivationRuleType) property);
					
					}
					else
	if ("fsIds".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new FsIdsTypeBinder();
        				Object property = localBinder.parse(subCtx);
						model.setFsIds((FsIdsType) property);
					
					}
					else
	if ("functionId".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new SimpleTypeBinder();
        				Object property = localBinder.parse(subCtx);
						// A null result from SimpleTypeBinder is stored as an empty string.
						model.setFunctionId((String) ((property == null) ? "" : property));
					
					}
					else
	if ("importRule".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new ImportRuleTypeBinder();
        				Object property = localBinder.parse(subCtx);
						model.setImportRule((ImportRuleType) property);
					
					}
					else
	if ("metaInfoChange".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new MetaInfoChangeTypeBinder();
        				Object property = localBinder.parse(subCtx);
						model.setMetaInfoChange((MetaInfoChangeType) property);
					
					}
					else
	if ("notificationRule".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new NotificationRuleTypeBinder();
        				Object property = localBinder.parse(subCtx);
						model.setNotificationRule((NotificationRuleType) property);
					
					}
					else
	if ("productType".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new ProductTypeTypeBinder();
        				Object property = localBinder.parse(subCtx);
						model.setProductType((ProductTypeType) property);
					
					}
					else
	if ("warningInterval".equals(kxml.getName())) {
        				IModelBinder localBinder = (IModelBinder) new SimpleTypeBinder();
        				Object property = localBinder.parse(subCtx);
						// Text such as "30" becomes 30L; null, empty or non-numeric text throws
						// NumberFormatException, which is handled below.
						model.setWarningInterval((long) Long.parseLong((String) property));
					
					}
					else {
						// The whole subtree is discarded, leaving the parser on its end tag so the
						// next loop step moves to the following sibling.
						tagName = kxml.getName();
						kxml.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(tagName).toString());
					}
					break;
				case XmlPullParser.END_TAG:
					done = true;
					break;
				case XmlPullParser.TEXT:
					isString = true;
					break;
				}
			}
        	kxml.require(XmlPullParser.END_TAG, c.namespace, c.name);
        	// The result is stored on the caller's context as well as returned.
        	c.model = model;
        	
        	return model;
        	
        } catch (NumberFormatException e) {
        	// Each failure kind is logged and rethrown as BinderException with the original as
        	// cause, so callers handle a single exception type.
        	Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
        	throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
        	Log.e(getClass().getName(), "I/O error while binding", e);
        	throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
        	Log.e(getClass().getName(), "Failed to parse XML input", e);
        	throw new BinderException(e.getMessage(), e);
        }
    }
}
