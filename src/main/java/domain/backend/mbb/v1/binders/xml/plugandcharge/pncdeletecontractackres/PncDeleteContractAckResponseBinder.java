/*
 * Binds a delete-contract acknowledgement response wrapper element into a
 * PncDeleteContractAckResponse. parse checks the start tag against the caller's context, passes
 * each attribute index to handleAttribute, and, when the element is named pncDeleteContractAckRes,
 * delegates that same start tag to PncDeleteContractAckResTypeBinder with a context in the
 * response namespace. The nested binder reads the content and returns on the element's end tag,
 * which parse then requires before returning the model and leaving it on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractackres;

import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for PncDeleteContractAckResponse.
 *
 */
public class PncDeleteContractAckResponseBinder implements IModelBinder {

  @Override
  public Object parse(BindingContext context) throws domain.backend.mbb.v1.binders.BinderException {
    try {
      XmlBindingContext bindingContext = (XmlBindingContext) context;
      KXmlParser parser = bindingContext.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
      // Named after the current element, so the nested binder validates this very start tag again,
      // this time against the response namespace.
      XmlBindingContext newContext =
          new XmlBindingContext(
              parser,
              null,
              "http://www.vw.com/mbb/pncDeleteContractAckRes",
              parser.getName());
      parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
      PncDeleteContractAckResponse model = new PncDeleteContractAckResponse();
      int len = parser.getAttributeCount();

      for (int i = 0; i < len; i++) {
        handleAttribute(parser, model, i);
      }
      // If the element has another name, nothing advances the parser and the end-tag require below
      // fails with BinderException.
      if ("pncDeleteContractAckRes".equals(bindingContext.name)) {
        IModelBinder PncDeleteContractAckResTypeBinder = new PncDeleteContractAckResTypeBinder();
        Object pncDeleteContractAckResValue = PncDeleteContractAckResTypeBinder.parse(newContext);
        model.setPncDeleteContractAckRes((PncDeleteContractAckResType) pncDeleteContractAckResValue);
      }
      // Holds after delegation since the nested binder stops on this element's end tag.
      parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);
      bindingContext.model = model;
      return model;
    } catch (NumberFormatException ex) {
      Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
      throw new domain.backend.mbb.v1.binders.BinderException(ex.getMessage(), ex);
    } catch (IOException ex) {
      Log.e(getClass().getName(), "I/O error while binding", ex);
      throw new domain.backend.mbb.v1.binders.BinderException(ex.getMessage(), ex);
    } catch (XmlPullParserException ex) {
      Log.e(getClass().getName(), "Failed to parse XML input", ex);
      throw new domain.backend.mbb.v1.binders.BinderException(ex.getMessage(), ex);
    }
  }

  /**
   * Reads the name of the attribute at the given index; no attributes are bound.
   */
  private void handleAttribute(KXmlParser parser, PncDeleteContractAckResponse model, int i)
      throws XmlPullParserException, IOException {
    String name = parser.getAttributeName(i);
  }
}
